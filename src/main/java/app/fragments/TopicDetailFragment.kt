/*
 * Shows one topic entry and a button to launch it; the entry is found in the app Realm by the id
 * in the fragment arguments. onCreateView colors the header, button and status bar from the entry,
 * loads a header image and a local web page, and sets the button state and hint from the
 * configuration type. The click listener passes the same entry to launchTopic, which either
 * switches to an in-app topic or opens a store app or store page.
 */
package app.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.text.loadLocalFile
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.garteto.TopicConfigPage
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.Topic
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.realm.garteto.TopicConfigType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.JavascriptBridge
import topic.switcher.TopicEntry

class TopicDetailFragment: PublicHiltFragment() {

    /**
     * Does nothing for a null entry or for any configuration type other than INAPP and STORE.
     */
    private fun launchTopic(topic: TopicEntry?) {
        topic ?: return

        when (topic.configType) {
            TopicConfigType.INAPP -> {
                // For in-app topics, the database switches to the topic, the main activity starts,
                // and then the app holder is told that the topic changed.
                val topicObj = Topic(topic.id)
                AppHolder.database.topicManager.switchTopic(topicObj, true)
                val intent = Intent(context, AppHolder.instance.mainActivityClass)
                startActivity(intent)
                AppHolder.instance.onTopicChanged()
            }
            TopicConfigType.STORE -> {
                val storeUrl = topic.title
                if(storeUrl != null){
                    val packagePrefix = "id="
                    // For store topics the title field holds the store URL. Example: for a URL
                    // ending in "?id=a.b", packageStart points just past "id=", so the substring
                    // is "a.b". When "id=" is missing, indexOf gives -1 and packageStart is 2, and
                    // the check below subtracts 3 again to catch this case.
                    val packageStart = storeUrl.indexOf(packagePrefix) + packagePrefix.length
                    var appIntent: Intent? = null

                    // first we try to launch the associated app
                    if (packageStart-packagePrefix.length != -1 && storeUrl.length >= packageStart) {
                        val packageName = storeUrl.substring(packageStart)
                        // A null context or an app that is not installed leaves appIntent null, so
                        // the code falls through to opening the URL.
                        appIntent = context?.packageManager?.getLaunchIntentForPackage(packageName)
                    }
                    if (appIntent != null) {
                        startActivity(appIntent)

                        // otherwise we open the store URL
                    } else {
                        val playstoreIntent = Intent(Intent.ACTION_VIEW)
                        if(URLUtil.isValidUrl(storeUrl)){
                            playstoreIntent.data = Uri.parse(storeUrl)
                            startActivity(playstoreIntent)
                        }
                    }
                }
            }
            else -> { }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val mainView = inflater.inflate(LayoutIds.fragment_topic_detail, container, false)
        mainView?.let{ view ->
            val id = this.arguments?.getString(TopicConfigPage.getTopicConfigIdKey())
            // findFirst returns null when no entry has this topicId. Every later use of entry
            // allows for null, so the screen still builds, with empty content.
            val entry: TopicEntry? = AppHolder.database.appRealm.where(TopicEntry::class.java)
                .equalTo("topicId", id).findFirst()

            val imageView: ImageView = view.findViewById(ViewIds.topic_detail_header_image)
            val launchTopicButton: Button = view.findViewById(ViewIds.topic_detail_launch_button)
            val webView: WebView = view.findViewById(ViewIds.topic_detail_web_view)
            val hintView: TextView = view.findViewById(ViewIds.topic_detail_hint)
            // The bridge is exposed to page scripts as "android". File access is turned on so the
            // page can load from the local files URI used below.
            webView.addJavascriptInterface(JavascriptBridge(), "android")
            webView.settings.allowFileAccess = true
            webView.settings.javaScriptEnabled = true

            // status bar with specific color
            val collapsingBar = view.findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
            collapsingBar.title = entry?.imageUrl
            // subtitle holds a color string. Color.parseColor throws IllegalArgumentException for
            // text it cannot parse, and a null subtitle keeps the default colors.
            val color = entry?.subtitle?.let { Color.parseColor(it)}
            if(color != null){
                collapsingBar.setContentScrimColor(color)
                launchTopicButton.setBackgroundColor(color)
                pageActivity.window.statusBarColor = color
            }
            val toolbar = view.findViewById<Toolbar>(ViewIds.topic_detail_toolbar)
            pageActivity.setSupportActionBar(toolbar)
            pageActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // The button is disabled for store entries with no URL and for in-app entries whose
            // isHidden is false. A null entry matches neither test, so its button stays enabled
            // and a click does nothing.
            if((entry?.configType == TopicConfigType.STORE && entry.title == null) ||
                (entry?.configType == TopicConfigType.INAPP && entry.isHidden == false)){
                launchTopicButton.isEnabled = false
                launchTopicButton.setBackgroundColor(AppUtils.resColor(ColorRes2.button_disabled))
                launchTopicButton.text = AppUtils.resString(StringIds.topic_not_available)
            } else {
                launchTopicButton.isEnabled = true
                launchTopicButton.text = AppUtils.resString(StringIds.topic_launch)
            }
            // A null or other configuration type hides the hint.
            when(entry?.configType){
                TopicConfigType.INAPP -> {
                    hintView.text= AppUtils.resString(StringIds.topic_hint_inapp)
                }
                TopicConfigType.STORE -> {
                    hintView.text= AppUtils.resString(StringIds.topic_hint_store)
                }
                else -> {hintView.visibility=View.GONE}
            }

            entry?.endTopic?.let{ file ->
                loadLocalFile(imageView, file)
            }

            launchTopicButton.setOnClickListener{
                launchTopic(entry)
            }

            // set image height to 50% of the screen height
            val displayMetrics = DisplayMetrics()
            pageActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: a heightPixels of 2000 gives a header height of 1000.
            imageView.layoutParams.height = (displayMetrics.heightPixels*0.5).toInt()

            // load the topic content into the web view
            entry?.startTopic?.localFilename?.let {
                // The local filename is appended directly to the files URI, so any separator must
                // already be part of one of them.
                webView.loadUrl(AppUtils.getFilesUri()+it)
            }
        }
        return mainView
    }
}
