package app.sections2

import android.view.View

// The view tags of ViewTagsKt under the names the contact rows and social icons use.

fun View.setUrl(url: String?) = ViewTagsKt.setStringTag(this, url)

fun View.getUrl(): String? = ViewTagsKt.getStringTag(this)

fun View.setLabelValue(labelValue: Pair<String, String>?) = ViewTagsKt.setPairTag(this, labelValue)

fun View.getLabelValue(): Pair<String, String?>? = ViewTagsKt.getPairTag(this)
