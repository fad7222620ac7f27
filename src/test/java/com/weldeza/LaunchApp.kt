/*
 * Starts the launcher activity named in the manifest, taps its start button and prints each screen
 * as an indented tree of its views. print walks down from the content view, skips any branch that
 * is not shown, and names only views that have an id or text. For example, a TextView with id
 * title and text Hi one level down prints as two spaces followed by TextView title "Hi".
 */
package com.weldeza

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

/**
 * Starts the app as Android's launcher does and prints what its screens show. Not part of the test
 * run: the README's start command runs it by name.
 */
class LaunchApp : AppTestBase() {
    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.findViewById(android.R.id.content), "")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }

    @Test
    fun launch() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch component holds only a class name, so the loaded class is cast to an Activity
        // class for start.
        @Suppress("UNCHECKED_CAST")
        val start = start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        idle()
        show(start)
        println("-- tap start")
        start.findViewById<View>(R.id.start).performClick()
        val home = next(start)
        idle()
        show(home)
    }
}
