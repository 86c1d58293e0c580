/*
 * Renders a bot message in a list row and shows or hides its loading and error views. For
 * OBJECT_STRING content, Gson parses the text as an array of payloads, which are joined into one
 * SpannableStringBuilder: text is appended as is, a file becomes an icon with a link, and an image
 * becomes placeholder text that a later Glide load covers with the bitmap. Any other content type
 * is rendered as markdown by a Markwon instance built on each bind. shownBuilder ties bind to the
 * image callbacks, so a late image never reaches a row rebound to another item.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem
import com.bytedance.sdk.commonsdk.biz.proguard.payload.ContentPayload
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.UiUtils
import com.google.gson.Gson
import ru.noties.markwon.AbstractMarkwonPlugin
import ru.noties.markwon.Markwon
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.MarkwonPlugin
import ru.noties.markwon.image.AsyncDrawableLoader
import ru.noties.markwon.image.ImagesPlugin

class MarkdownViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var contentView: TextView? = null
    private var loadingView: View? = null
    private var errorView: View? = null
    // The payload text this holder shows now; an image that loads for another one is dropped.
    private var shownBuilder: SpannableStringBuilder? = null

    /**
     * start and end bracket the placeholder characters in builder that the loaded bitmap is to
     * cover.
     */
    private fun loadImageSpan(
        payload: ContentPayload,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        // Loads asynchronously; the callback edits the same builder that bind already showed,
        // possibly after bind has returned, and shows it only while the holder still shows it.
        Glide.with(itemView.context).load(payload.fileUrl).asBitmap()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    val imageSpan = resource?.let {
                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
                    }
                    // The span covers the placeholder range, so the bitmap is drawn in place of
                    // the "[image]" text; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
                    // over text inserted at either edge.
                    builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The text is set again because the TextView keeps its own copy of what it was
                    // given, so without this the new span on builder would not appear.
                    if (shownBuilder === builder) contentView?.text = builder
                }
            })
    }

    override fun bind(item : ContentItem) {
        contentView = itemView.findViewById<TextView>(R.id.tv_content)
        // Cleared before anything else, so an image still loading for an earlier item is dropped;
        // only the OBJECT_STRING branch sets it again.
        shownBuilder = null
        loadingView = itemView.findViewById<View>(R.id.lav_loading)
        errorView = itemView.findViewById<View>(R.id.iv_error)
        // Makes clickable spans such as the file links from addFileSpan respond to taps.
        contentView?.setMovementMethod(LinkMovementMethod.getInstance())
        if (item is BotMessageItem) {
            // Both branches are needed, because a recycled row keeps the visibility it had for its
            // previous item.
            if (item.isLoading) {
                loadingView?.visibility = View.VISIBLE
            } else {
                loadingView?.visibility = View.GONE
            }

            if (item.isError) {
                errorView?.visibility = View.VISIBLE
            } else {
                errorView?.visibility = View.GONE
            }

            // Set even while the error view is hidden, so the listener left by a previous item is
            // always replaced.
            errorView?.setOnClickListener(item.clickListener)

            val message = item.message()
            val type = message.contentType
            val text = message.content
            when (type) {
                PAIBotContentType.OBJECT_STRING -> {
                    // Each payload supplies a type and either text or a fileUrl.
                    val payloads = Gson().fromJson<Array<ContentPayload>>(text, Array<ContentPayload>::class.java)
                    val builder = SpannableStringBuilder()
                    // Stored before any image load starts, so every callback compares against this
                    // builder.
                    shownBuilder = builder
                    for (payload in payloads) {
                        // Payloads are separated by newlines, so a text payload followed by an
                        // image payload gives the text, a newline, then "[image]".
                        if (builder.length > 0) {
                            builder.append("\n")
                        }
                        when {
                            payload.type == "image" -> {
                                // start and end bracket the seven characters of "[image]", which
                                // stay visible as plain text until the bitmap arrives.
                                val start = builder.length
                                builder.append("[image]")
                                val end = builder.length
                                loadImageSpan(payload, builder, start, end)
                            }

                            payload.type == "file" -> {
                                // The six characters of "[file]" are covered right away by the
                                // icon and the link.
                                val start = builder.length
                                builder.append("[file]")
                                val end = builder.length
                                addFileSpan(payload, builder, start, end)
                            }

                            else -> {
                                builder.append(payload.text)
                            }
                        }
                    }
                    // Shown at once, so placeholders are visible until their images load.
                    contentView?.setText(builder)
                }
                else -> {
                    // A new Markwon and new plugins are built on every bind of a non-object
                    // message.
                    val context = itemView.context
                    val plugins = ArrayList<MarkwonPlugin>(3)
                    val bufferType = TextView.BufferType.SPANNABLE
                    plugins.add(ImagesPlugin.create(itemView.context))
                    plugins.add(
                        object : AbstractMarkwonPlugin() {
                            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                                // Caps rendered images at the canvas width and a height of 600
                                // while keeping their aspect ratio.
                                builder.imageSizeResolver(ImageSizeLimiter())
                            }

                            override fun configureImages(builder: AsyncDrawableLoader.Builder) {
                                // Shown while a markdown image loads; the error drawable below
                                // replaces it if the load fails.
                                builder.placeholderDrawableProvider(object : AsyncDrawableLoader.DrawableProvider {
                                    override fun provide(): Drawable? {
                                        return itemView.context.resources.getDrawable(R.mipmap.img_loading)
                                    }
                                })
                                builder.errorDrawableProvider(object : AsyncDrawableLoader.DrawableProvider {
                                    override fun provide(): Drawable? {
                                        return itemView.context.resources.getDrawable(R.mipmap.img_loading_error)
                                    }
                                })
                            }
                        }
                    )
                    if (plugins.isEmpty()) {
                        throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                    }

                    // Markwon adds the core plugin, sorts the plugins by their dependencies, lets each
                    // configure the parser, theme, images, configuration, visitor, spans and html
                    // renderer, and fills the defaults the plugins left unset.
                    val processor = Markwon.builder(context).bufferType(bufferType).usePlugins(plugins).build()
                    contentView?.let { textView ->
                        // Each plugin rewrites the markdown in sorted order, the parser's
                        // post-processors get the parsed document, and the rendered spans are set
                        // between each plugin's beforeSetText and afterSetText.
                        processor.setMarkdown(textView, message.content)
                    }
                }
            }
        }
    }

    /**
     * Covers the placeholder with a file icon and a link to payload.fileUrl, then shows the
     * builder.
     */
    private fun addFileSpan(
        payload: ContentPayload,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        val drawable: Drawable = itemView.context.resources.getDrawable(R.mipmap.icon_file_placeholder)
        val maxSizeDp = 56f
        val size = UiUtils.dp2px(maxSizeDp)

        // The icon is scaled to a height of 56dp with its aspect ratio kept; for example, a
        // 100x200 icon with a size of 168 px gets a width of 100 * 168 / 200 = 84.
        drawable.setBounds(0, 0, drawable.intrinsicWidth * size / drawable.intrinsicHeight, size)
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
        builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val urlSpan = URLSpan(payload.fileUrl)
        // The link spans the same range as the icon, so tapping the icon opens fileUrl through
        // LinkMovementMethod.
        builder.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This runs for each file while bind is still appending, and bind sets the finished
        // builder again once the loop ends.
        contentView?.setText(builder)
    }
}
