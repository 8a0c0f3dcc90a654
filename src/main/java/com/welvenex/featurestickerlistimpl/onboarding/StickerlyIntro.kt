/*
 * Shows a four-page onboarding flow built on AppIntro. onCreate fills one SliderPage per page and
 * adds them in order. It styles the bottom bar, the indicator and the transparent skip and done
 * buttons with the accent color, ties a read-storage permission request to a slide, and obtains
 * the FirebaseAnalytics instance last. Skipping and finishing both close the activity after
 * calling their own logging helper.
 */
package com.welvenex.featurestickerlistimpl.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

import com.github.paolorotolo.appintro.AppIntro
import com.github.paolorotolo.appintro.AppIntroFragment
import com.github.paolorotolo.appintro.model.SliderPage
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.logDoneEvent
import com.welvenex.featurestickerlistimpl.logSkipEvent

class StickerlyIntro : AppIntro() {

    /**
     * Set only at the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything else so the AppIntro base activity is set up before slides are
        // added and its buttons are styled.
        super.onCreate(savedInstanceState)

        //First page:
        val slide1 = SliderPage()
        // All four slides share the same title, description and background colors; only the text
        // resources and the image differ.
        slide1.title = resources.getString(R.string.onboarding_first_page_title)
        slide1.titleColor = ContextCompat.getColor(this, R.color.black)
        slide1.description =
            resources.getString(R.string.onboarding_first_page_description)
        slide1.descColor = ContextCompat.getColor(this, R.color.gray)
        slide1.imageDrawable = R.drawable.img_onboarding_1
        slide1.bgColor = ContextCompat.getColor(this, R.color.white)

        //Second page:
        val slide2 = SliderPage()
        slide2.title =
            resources.getString(R.string.onboarding_second_page_title)
        slide2.titleColor = ContextCompat.getColor(this, R.color.black)
        slide2.description =
            resources.getString(R.string.onboarding_second_page_description)
        slide2.descColor = ContextCompat.getColor(this, R.color.gray)
        slide2.imageDrawable = R.drawable.img_onboarding_storage
        slide2.bgColor = ContextCompat.getColor(this, R.color.white)

        //Third page:
        val slide3 = SliderPage()
        slide3.title =
            resources.getString(R.string.onboarding_third_page_title)
        slide3.titleColor = ContextCompat.getColor(this, R.color.black)
        slide3.description =
            resources.getString(R.string.onboarding_third_page_description)
        slide3.descColor = ContextCompat.getColor(this, R.color.gray)
        slide3.imageDrawable = R.drawable.img_app_user_colour
        slide3.bgColor = ContextCompat.getColor(this, R.color.white)

        //Fourth page
        val slide4 = SliderPage()
        slide4.title = resources.getString(R.string.onboarding_fourth_page_title)
        slide4.titleColor = ContextCompat.getColor(this, R.color.black)
        slide4.description =
            resources.getString(R.string.onboarding_fourth_page_description)
        slide4.descColor = ContextCompat.getColor(this, R.color.gray)
        slide4.imageDrawable = R.drawable.img_onboarding_4
        slide4.bgColor = ContextCompat.getColor(this, R.color.white)

        // The order of these calls is the page order; the permission request below names position
        // 2, so reordering them moves the prompt onto a different page.
        addSlide(AppIntroFragment.newInstance(slide1))
        addSlide(AppIntroFragment.newInstance(slide2))
        addSlide(AppIntroFragment.newInstance(slide3))
        addSlide(AppIntroFragment.newInstance(slide4))

        setBarColor(ContextCompat.getColor(this, R.color.white))
        showSeparator(false)

        // Resolved once and reused for the indicator, next arrow, skip text and done text so they
        // all match.
        val colorAccent = ContextCompat.getColor(this, R.color.colorAccent)
        val colorAccentLight = ContextCompat.getColor(this, R.color.colorAccentLight)
        setIndicatorColor(colorAccent, colorAccentLight)
        setNextArrowColor(colorAccent)

        showStatusBar(true)
        setNavBarColor(R.color.white)

        showSkipButton(true)
        isProgressButtonEnabled = true
        setColorSkipButton(colorAccent)
        // A transparent background leaves only the accent-colored text visible on the white bar;
        // the done button below gets the same treatment.
        skipButton.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        setColorDoneText(colorAccent)
        doneButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        // Ask for storage permission on the second slide
        askForPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2)

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Skip ends onboarding just as Done does; the two differ only in which logging helper runs
     * before finish.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        logSkipEvent()
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        logDoneEvent()
        finish()
    }
}
