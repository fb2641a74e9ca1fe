package app.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.context.ContextProvider
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import java.io.FileInputStream
import javax.inject.Inject
import javax.inject.Singleton
import files.LocalFile
import files.LocalFileManager
import svg.SvgDocument
import svg.SvgOptions

/**
 * Provides methods to access icons.
 */
@Singleton
class IconProvider @Inject constructor(
  private val contextProvider: ContextProvider
) {

  /**
   * Returns the icon for the given icon id + hex color.
   *
   * If the requested icon is not found, null is returned.
   *
   * @param iconId the icon id
   * @param colorHex the hex color
   * @return the icon
   */
  fun getIcon(iconId: String?, colorHex: String?): Drawable? {
    return findIcon(iconId, colorHex, null)
  }

  /**
   * Returns the icon for the given icon id + hex color.
   *
   * If the requested icon is not found, null is returned.
   *
   * @param iconId   the icon id
   * @param colorHex the hex color
   * @param size     the size
   * @return the icon
   */
  fun findIcon(
      iconId: String?,
      colorHex: String? = null,
      size: ImageViewSize? = null
  ): Drawable? {
    // Icons listed as original in the "originalIcons" preference ignore the requested color and
    // keep their own colors.
    return loadIconDrawable(
        contextProvider.getContext(),
        iconId,
        if (isOriginalIcon(iconId)) null else colorHex,
        size
    )
  }

  /**
   * Returns the 'generic' or 'generic_filled' icon for the given color.
   *
   * @param colorHex     the hex color
   * @param size         the size
   * @param useFilledVar whether to use the generic_filled variant
   * @return the icon
   */
  private fun getGenericIcon(
      colorHex: String?,
      size: ImageViewSize?,
      useFilledVar: Boolean
  ): Drawable {
    val context = contextProvider.getContext()

    // check if it can be loaded properly
    val loadedIcon = loadIconDrawable(
        context,
        if (useFilledVar) GENERIC_FILLED_ICON_ID else GENERIC_ICON_ID,
        colorHex,
        size
    )
    // Null here means the generic SVG could not be resolved or rendered; only then is the bundled
    // drawable resource used.
    if (loadedIcon != null) return loadedIcon

    // if svg was unexpectedly not loaded properly we use a fallback
    return createGenericDrawable(context, colorHex, useFilledVar)
  }

  /**
   * Creates a fallback Drawable for the generic icon.
   *
   * @param context   the context
   * @param colorHex  the hex color
   * @param useFilled whether to use the generic_filled variant
   * @return the icon
   */
  private fun createGenericDrawable(
      context: Context,
      colorHex: String?,
      useFilled: Boolean
  ): Drawable {
    val drawableId = if (useFilled) R.drawable.ic_generic_filled else R.drawable.ic_generic
    val drawable: Drawable? = ResourcesCompat.getDrawable(context.resources, drawableId, null)

    // mutate() lets the tint apply to this drawable alone instead of every drawable sharing the
    // same resource state.
    val mutableDrawable: Drawable? = drawable?.mutate()
    if (colorHex != null) {
      // Throws if colorHex is not a color string that Color.parseColor accepts, or if the resource
      // could not be loaded.
      DrawableCompat.setTint(mutableDrawable!!, Color.parseColor(colorHex))
    }
    return mutableDrawable!!
  }

  /** Loads an icon based on SVG.  */
  fun loadIcon(
      icon: String?,
      colorHex: String? = null,
      size: ImageViewSize? = null
  ): Drawable? {
    // Unlike findIcon, the name goes to the SVG loader as given, with no database lookup and no
    // original-icon check, so the color always applies.
    return loadSvgDrawable(contextProvider.getContext(), icon, colorHex, size)
  }

  /** Resolves icon file name. Returns file name or null if a requested icon is not found  */
  private fun resolveIconFileName(icon: String): String? {
    // Opens and closes the database on every lookup; null means no file is registered under this
    // name.
    LocalFileManager.builder().build().use { database ->
      val file: LocalFile? = database.findById(icon)
      return file?.localFilename
    }
  }

  /** Loads a drawable based on the icon name, color and size.  */
  private fun loadIconDrawable(
      context: Context,
      icon: String?,
      colorHex: String?,
      size: ImageViewSize?
  ): Drawable? {
    if (icon == null) return null
    val icoAssetName = resolveIconFileName(icon)
    return loadSvgDrawable(context, icoAssetName, colorHex, size)
  }

  /**
   * Loads a drawable based on SVG.
   *
   * @param icoAssetName the icon asset file name or a path to local file
   * @param colorHex the color hex
   * @param size the size
   * @return the loaded SVG Drawable or null if asset was not found
   */
  private fun loadSvgDrawable(
      context: Context,
      icoAssetName: String?,
      colorHex: String?,
      size: ImageViewSize?
  ): Drawable? {
    var drawable: PictureDrawable? = null
    try {
      val svg: SvgDocument? =
          (if (icoAssetName == null) null else {
            // The name is appended to the files path with no separator. If that file is missing,
            // FileInputStream throws and the catch returns null, so the asset fallback after ?:
            // only runs when the document comes back null.
            SvgDocument.fromStream(FileInputStream(AppUtils.getFilesPath() + icoAssetName), colorHex)
          }) ?: SvgDocument.fromAsset(
              context.assets,
              icoAssetName,
              colorHex
          )

      if (svg == null) return null
      svg.setOptions(SvgOptions.DEFAULT)

      // Renders at the requested width and height when a size is given, otherwise or if that
      // render is null at the document's own size.
      val picture = (if (size != null) {
        svg.renderToPicture(size.width, size.height)
      } else {
        null
      }) ?: svg.renderToPicture()

      drawable = PictureDrawable(picture)
    } catch (e: Exception) {
      // Every loading or rendering failure ends up here and gives null, the same as an icon that
      // was not found.
      Log.e(TAG, "error while loading icon '$icoAssetName'", e)
    }
    return drawable
  }

  /**
   * Returns the icon bitmap for the given icon id + hex color.
   *
   * If the requested icon is not found, null is returned.
   *
   * @param iconId   the icon id
   * @param colorHex the hex color
   * @param size     the size
   * @return the icon
   */
  fun getIconBitmap(
      iconId: String?,
      colorHex: String?,
      size: ImageViewSize?
  ): Bitmap? {
    val icon = loadIconDrawable(contextProvider.getContext(), iconId, colorHex, size)

    return if (icon != null) drawableToBitmap(icon) else null
  }

  /**
   * Returns the icon for the given icon id + hex color.
   *
   * If the requested icon is not found, the generic icon is returned.
   *
   * @param iconId   the icon id
   * @param colorHex the hex color
   * @return the icon
   */
  fun getIconOrFallback(iconId: String?, colorHex: String?): Drawable {
    return getIconOrDefault(iconId, colorHex, null)
  }

  /**
   * Returns the icon for the given icon id + hex color.
   *
   * If the requested icon is not found, the generic icon is returned.
   * The icon is returned in the requested size.
   *
   * @param iconId   the icon id
   * @param colorHex the hex color
   * @param size     the image view size
   * @return the icon
   */
  fun getIconOrDefault(iconId: String?, colorHex: String? = null, size: ImageViewSize? = null): Drawable {
    var icon = findIcon(iconId, colorHex, size)

    if (icon == null) {
      Log.w(TAG, "no icon found for id '$iconId', return default")
      // The filled fallback is picked by the "_filled" suffix, e.g. "pin_filled" gives
      // generic_filled; a null id gives the plain generic icon.
      icon = getGenericIcon(colorHex, size, iconId?.endsWith("_filled") ?: false)
    }
    return icon
  }

  /** Check if the icon is defined as an original icon.  */
  private fun isOriginalIcon(iconId: String?): Boolean {
    // A missing preference reads as the empty set, so no icon counts as original.
    val originalIcons = AppUtils.getPrefs().getStringSet("originalIcons", emptySet<String>())
    return originalIcons != null && originalIcons.contains(iconId)
  }

  /** Converts Drawable to Bitmap */
  private fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
      if (drawable.bitmap != null) {
        return drawable.bitmap
      }
    }

    // A picture drawable with no intrinsic size, 0 or -1, gets a 1x1 bitmap, so the drawing is
    // squeezed into a single pixel.
    val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
      Bitmap.createBitmap(
          drawable.intrinsicWidth,
          drawable.intrinsicHeight,
          Bitmap.Config.ARGB_8888
      )
    } else {
      Bitmap.createBitmap(
          1,
          1,
          Bitmap.Config.ARGB_8888
      ) // Single color bitmap will be created of 1x1 pixel
    }

    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
  }

  companion object {
    private const val TAG = "IconProvider"

    private const val GENERIC_ICON_ID = "generic"
    private const val GENERIC_FILLED_ICON_ID = "generic_filled"
  }
}
