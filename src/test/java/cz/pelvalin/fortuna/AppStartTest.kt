/*
 * Starts the app's launcher activity under Robolectric with native graphics and checks that the
 * launch intent targets MultiNavigationActivity. It then prints the bottom tab titles and saves a
 * PNG of the drawn window.
 */
package cz.pelvalin.fortuna

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does, prints the bottom tabs and writes a screenshot (README's start command). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsTheLauncherActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MultiNavigationActivity::class.java.name, launcher.component!!.className)
        val activity = Robolectric.buildActivity(MultiNavigationActivity::class.java, launcher).setup().get()
        // Idling the main looper runs work posted during start-up before the menu and the screen
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.binding.bottomNavigationView.menu
        println("Bottom tabs: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() })
        val root = activity.window.decorView
        // The bitmap matches the decor view's laid-out size, so the screenshot captures the whole
        // window.
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        // The output path comes from the screenshot system property and defaults to
        // target/main-screen.png. PNG is lossless, so the quality value of 100 has no effect.
        val file = File(System.getProperty("screenshot", "target/main-screen.png"))
        file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
