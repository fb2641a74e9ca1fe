package de.elmenex.messeapp.core.tools

import androidx.core.graphics.ColorUtils
import app.text.DimenUtils
import kotlin.math.roundToInt

/** Device pixels for this dp value. */
fun Float.dpToPx(): Float = DimenUtils.dpToPx(this)

/** This colour with its alpha set to the given fraction, e.g. 0.8f gives alpha 204. */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
