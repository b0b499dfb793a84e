package app.tv.presenter

import android.content.Context
import android.widget.ImageView
import util.Checks

/** Loads the image at url into imageView, with the default placeholder and error images. */
fun loadImage(imageView: ImageView, context: Context, url: String?) =
    Checks.loadImage(imageView, context, url, 0, 0, 28)
