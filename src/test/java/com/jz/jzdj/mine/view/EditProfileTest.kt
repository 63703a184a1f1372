/*
 * Drives EditProfileActivity under Robolectric against BackendServer, with a user logged in
 * through the server before each test. Each test opens the page, waits for the submit button to
 * become enabled, changes one field through its dialog, picker or listener, presses submit, and
 * then reads the saved user back with UserRepository.getUserInfo. The save counts as done once the
 * activity is finishing. The avatar test also downloads the uploaded file from its URL, and the
 * birthday test opens a second page to check how the stored value is formatted.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import java.util.Calendar
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.logInThrough
import com.jz.jzdj.ui.activity.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile page against the backend stand-in: a new nickname and gender, a picked avatar and a chosen birthday, saved by the server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * Each test instance gets its own server, which is handed to the Backend rule.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    /**
     * The phone number that the login before each test uses.
     */
    private val mobile = "13600136000"

    @Before
    fun logIn() = runBlocking {
        // Runs before each test, so the page load, the save and getUserInfo all act for a
        // logged-in user.
        logInThrough(server, mobile)
    }

    @Test
    fun theNewNicknameAndGenderAreSavedByTheServer() {
        val page = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        settleUntil { page.findViewById<View>(R.id.tv_submit).isEnabled } // the user info has loaded
        page.findViewById<EditText>(R.id.et_nickname).setText("Ann")
        page.findViewById<View>(R.id.tv_gender_value).performClick()
        // The dialog attaches asynchronously, so the fragment tagged gender_pick has a view only
        // after the main thread settles.
        settleUntil { page.supportFragmentManager.findFragmentByTag("gender_pick")?.view != null }
        page.supportFragmentManager.findFragmentByTag("gender_pick")!!.requireView().findViewById<View>(R.id.tv_female).performClick()
        page.findViewById<View>(R.id.tv_submit).performClick()
        // The return value is ignored here, and the assertion on the next line checks the same
        // condition.
        settleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val saved = runBlocking { UserRepository.getUserInfo().await() }!!
        assertEquals("Ann", saved.nickname)
        assertEquals(Gender.FEMALE.type, saved.gender)
    }

    @Test
    fun thePickedPictureBecomesTheAvatarOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric reports permissions as denied unless they are granted, so this lets any
        // check of these two media permissions pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Writes a real 40x40 PNG to the cache directory, so the page has actual image bytes to
        // read and upload.
        val picture = File(app.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
        val page = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        settleUntil { page.findViewById<View>(R.id.tv_submit).isEnabled } // the user info has loaded
        page.findViewById<View>(R.id.iv_edit_avatar).performClick()
        settleUntil { page.supportFragmentManager.fragments.any { it is ChooseImgPickTypeDialog && it.view != null } }
        page.supportFragmentManager.fragments.first { it is ChooseImgPickTypeDialog }.requireView().findViewById<View>(R.id.tv_pick_album).performClick()
        // Peeking leaves the picker intent queued, so the next line can take it.
        settleUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        // the system's picker answers with the chosen picture
        val pick = shadowOf(page).nextStartedActivityForResult
        // receiveResult matches the reply to the request by its intent and hands the file Uri to
        // the activity as the picked image.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        page.findViewById<View>(R.id.tv_submit).performClick()
        // The limit is raised to 30 s because this save also includes an image upload.
        settleUntil(30_000) { page.isFinishing }
        val avatar = runBlocking { UserRepository.getUserInfo().await() }!!.avatar as String
        // The URL is passed as the failure message, and the pattern requires an
        // avatar_<digits>.jpg file under a numbered files/avatar directory.
        assertTrue(avatar, avatar.matches(Regex(".*/files/avatar/\\d+/avatar_\\d+\\.jpg")))
        // Non-empty bytes show that the returned URL actually serves the uploaded file.
        assertTrue(URL(avatar).readBytes().isNotEmpty())
    }

    @Test
    fun theChosenBirthdayIsSavedByTheServerAndShownOnThePage() {
        val page = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        settleUntil { page.findViewById<View>(R.id.tv_submit).isEnabled } // the user info has loaded
        page.findViewById<View>(R.id.tv_birthday_value).performClick()
        // The dialog tagged date_pick must have a view before its listener is called directly
        // below.
        settleUntil { page.supportFragmentManager.findFragmentByTag("date_pick")?.view != null }
        // the picker hands on the start of the chosen day, as its confirm button does
        val day = Calendar.getInstance().apply { clear(); set(2000, Calendar.FEBRUARY, 29) }.timeInMillis
        (page.supportFragmentManager.findFragmentByTag("date_pick") as DatePickDialog).listener!!.onDateSelected(day)
        // The chosen day reaches the server only through this submit. The page has no save of its
        // own on selection.
        page.findViewById<View>(R.id.tv_submit).performClick()
        settleUntil(30_000) { page.isFinishing }
        // The stored birthday equals day / 1000, so the server keeps seconds while the picker
        // gives milliseconds. For example, 86 400 000 ms would be stored as 86 400.
        assertEquals(day / 1000, runBlocking { UserRepository.getUserInfo().await() }!!.birthday)
        // A new activity loads the profile again, so the text shown comes from the server and not
        // from the first page's state.
        val shown = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get().findViewById<TextView>(R.id.tv_birthday_value)
        // Year, month and day are expected slash-separated, with the month and day zero-padded.
        settleUntil { shown.text.toString() == "2000/02/29" }
        assertEquals("2000/02/29", shown.text.toString())
    }
}
