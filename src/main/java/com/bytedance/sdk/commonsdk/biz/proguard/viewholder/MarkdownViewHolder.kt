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
import com.bytedance.sdk.commonsdk.biz.proguard.item.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.item.ContentItem
import com.bytedance.sdk.commonsdk.biz.proguard.payload.ContentPayload
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.UiUtils
import com.google.gson.Gson

import java.util.Collections
import java.util.concurrent.Executors

/**
 * Renders a BotMessageItem either as a JSON list of payloads or as markdown through a plugin
 * pipeline rebuilt on every bind.
 */
class MarkdownViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var contentView: TextView? = null
    private var loadingView: View? = null
    private var errorView: View? = null

    private fun loadImageSpan(
        payload: ContentPayload,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        // Loads asynchronously; the callback edits the same builder that bind already showed,
        // possibly after bind has returned.
        Glide.with(itemView.context).load(payload.getFileUrl()).asBitmap()
            .into(object : com.bytedance.sdk.commonsdk.biz.proguard.u8.f<Bitmap>() {
                override fun onResourceReady(p0: Bitmap?, p1: GlideAnimation<in Bitmap>?) {
                    val imageSpan = p0?.let {
                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
                    }
                    // The span covers the [image] placeholder appended in bind, so start and end
                    // must index that text in builder.
                    builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Text is set again so the newly added span is displayed.
                    contentView?.text = builder
                }
            })
    }

    override fun bind(item : ContentItem) {
        contentView = itemView.findViewById<TextView>(R.id.tv_content)
        loadingView = itemView.findViewById<View>(R.id.lav_loading)
        errorView = itemView.findViewById<View>(R.id.iv_error)
        // Lets the URLSpan from addFileSpan and markdown links react to taps.
        contentView?.setMovementMethod(LinkMovementMethod.getInstance())
        if (item is BotMessageItem) {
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

            // Set on every bind, replacing the listener of the item previously bound to this
            // holder.
            errorView?.setOnClickListener(item.clickListener)

            val message = item.message()
            val type = message.contentType
            val text = message.content
            when (type) {
                PAIBotContentType.OBJECT_STRING -> {
                    // For this type the content is a JSON array of ContentPayload; image and file
                    // entries become placeholder text carrying spans, the rest contribute their
                    // text.
                    val payloads = Gson().fromJson<Array<ContentPayload>>(text, Array<ContentPayload>::class.java)
                    val builder = SpannableStringBuilder()
                    for (payload in payloads) {
                        // Separates entries with a newline, never before the first: a text entry
                        // followed by an image gives "text\n[image]".
                        if (builder.length > 0) {
                            builder.append("\n")
                        }
                        when {
                            payload.getType() == "image" -> {
                                val start = builder.length
                                builder.append("[image]")
                                val end = builder.length
                                loadImageSpan(payload, builder, start, end)
                            }

                            payload.getType() == "file" -> {
                                val start = builder.length
                                builder.append("[file]")
                                val end = builder.length
                                addFileSpan(payload, builder, start, end)
                            }

                            else -> {
                                builder.append(payload.getText())
                            }
                        }
                    }
                    // Shown with placeholders now; image spans are added later by loadImageSpan.
                    contentView?.setText(builder)
                }
                else -> {
                    // Any other content type is treated as markdown.
                    val context = itemView.context
                    var plugins = ArrayList<com.bytedance.sdk.commonsdk.biz.proguard.qm.d>(3)
                    val bufferType = TextView.BufferType.SPANNABLE
                    plugins.add(com.bytedance.sdk.commonsdk.biz.proguard.vm.p(itemView.context))
                    plugins.add(
                        object : com.bytedance.sdk.commonsdk.biz.proguard.qm.a_2() {
                            // Setting f here means the default for configuration field f further
                            // down is skipped.
                            override fun configureConfiguration(builder: com.bytedance.sdk.commonsdk.biz.proguard.qm.b.a_2) {
                                builder.f = ImageSizeLimiter()
                            }

                            override fun configureImages(builder: com.bytedance.sdk.commonsdk.biz.proguard.vm.b.a_2) {
                                builder.e = object : com.bytedance.sdk.commonsdk.biz.proguard.vm.b.b_2 {
                                    override fun provide(): Drawable? {
                                        return itemView.context.resources.getDrawable(R.mipmap.img_loading)
                                    }
                                }
                                builder.f = object : com.bytedance.sdk.commonsdk.biz.proguard.vm.b.b_2 {
                                    override fun provide(): Drawable? {
                                        return itemView.context.resources.getDrawable(R.mipmap.img_loading_error)
                                    }
                                }
                            }
                        }
                    )
                    if (plugins.isEmpty()) {
                        throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                    }

                    // Puts the core plugin first when a plugin depends on it and it is not present yet
                    var hasCorePlugin = false
                    var needsCorePlugin = false
                    for (plugin in plugins) {
                        // Scanning stops at the first rm.n instance, since the other plugins'
                        // dependencies no longer matter once it is present.
                        if (com.bytedance.sdk.commonsdk.biz.proguard.rm.n::class.java.isAssignableFrom(plugin.javaClass)) {
                            hasCorePlugin = true
                            break
                        }
                        if (!needsCorePlugin && (plugin.priority() as com.bytedance.sdk.commonsdk.biz.proguard.zm.a_2.a_3).a
                                .contains(com.bytedance.sdk.commonsdk.biz.proguard.rm.n::class.java)) {
                            needsCorePlugin = true
                        }
                    }
                    if (needsCorePlugin && !hasCorePlugin) {
                        val withCorePlugin = ArrayList<com.bytedance.sdk.commonsdk.biz.proguard.qm.d>(plugins.size + 1)
                        withCorePlugin.add(com.bytedance.sdk.commonsdk.biz.proguard.rm.n())
                        withCorePlugin.addAll(plugins)
                        plugins = withCorePlugin
                    }

                    // Sorts the plugins by the depth of their dependencies
                    val sortedPlugins = ArrayList(plugins)
                    val size = sortedPlugins.size
                    val dependencies = HashMap<Class<*>, Set<Class<*>>>(size)
                    for (plugin in sortedPlugins) {
                        val dependsOn = (plugin.priority() as com.bytedance.sdk.commonsdk.biz.proguard.zm.a_2.a_3).a
                        // Keyed by class, so two plugins of the same class throw here even when
                        // they are different instances.
                        if (dependencies.put(plugin.javaClass, HashSet(dependsOn)) != null) {
                            throw IllegalStateException(
                                String.format("Markwon duplicate plugin found `%s`: %s", plugin.javaClass.name, plugin)
                            )
                        }
                    }
                    val depths = HashMap<com.bytedance.sdk.commonsdk.biz.proguard.qm.d, Int>(size)
                    for (plugin in sortedPlugins) {
                        val dependsOn = dependencies[plugin.javaClass]!!
                        val depth: Int
                        // A plugin with no dependencies gets depth 0; otherwise one more than the
                        // largest value zm.b.c returns, so results 0 and 2 give 3.
                        if (dependsOn.isEmpty()) {
                            depth = 0
                        } else {
                            val pluginClass = plugin.javaClass
                            var maxDepth = 0
                            for (dependency in dependsOn) {
                                maxDepth = Math.max(
                                    maxDepth,
                                    com.bytedance.sdk.commonsdk.biz.proguard.zm.b.c(pluginClass, dependency, dependencies)
                                )
                            }
                            depth = maxDepth + 1
                        }
                        depths[plugin] = depth
                    }
                    Collections.sort(sortedPlugins, com.bytedance.sdk.commonsdk.biz.proguard.zm.b.a_2(depths))

                    val parserBuilder = com.bytedance.sdk.commonsdk.biz.proguard.el.a_2.a_3()
                    val density = context.resources.displayMetrics.density
                    val themeBuilder = com.bytedance.sdk.commonsdk.biz.proguard.rm.o.a_2()
                    // Sizes are dp converted to pixels, rounded half up: at density 1.5, 8, 24, 4
                    // and 1 dp give 12, 36, 6 and 2.
                    themeBuilder.d = (8 * density + 0.5f).toInt()
                    themeBuilder.a = (24 * density + 0.5f).toInt()
                    val fourDp = (4 * density + 0.5f).toInt()
                    themeBuilder.b = fourDp
                    val oneDp = (1 * density + 0.5f).toInt()
                    themeBuilder.c = oneDp
                    themeBuilder.e = oneDp
                    themeBuilder.f = fourDp
                    val imagesBuilder = com.bytedance.sdk.commonsdk.biz.proguard.vm.b.a_2()
                    val configurationBuilder = com.bytedance.sdk.commonsdk.biz.proguard.qm.b.a_2()
                    val visitorBuilder = com.bytedance.sdk.commonsdk.biz.proguard.qm.h.a_2()
                    val spansFactoryBuilder = com.bytedance.sdk.commonsdk.biz.proguard.qm.f.a_2()
                    val htmlRendererBuilder = com.bytedance.sdk.commonsdk.biz.proguard.nm.b(1)
                    // Each plugin configures every builder in sorted order, so a later plugin can
                    // overwrite what an earlier one set.
                    for (plugin in sortedPlugins) {
                        plugin.configureParser(parserBuilder)
                        plugin.configureTheme(themeBuilder)
                        plugin.configureImages(imagesBuilder)
                        plugin.configureConfiguration(configurationBuilder)
                        plugin.configureVisitor(visitorBuilder)
                        plugin.configureSpansFactory(spansFactoryBuilder)
                        plugin.configureHtmlRenderer(htmlRendererBuilder)
                    }
                    val theme = com.bytedance.sdk.commonsdk.biz.proguard.rm.o(themeBuilder)
                    val imageLoader: com.bytedance.sdk.commonsdk.biz.proguard.vm.b
                    // vm.d is used only when b is non-empty and either c is non-empty or d is set;
                    // otherwise vm.e.
                    if (imagesBuilder.b.size != 0 && (imagesBuilder.c.size != 0 || imagesBuilder.d != null)) {
                        if (imagesBuilder.a == null) {
                            // An executor is created only if no plugin supplied one.
                            imagesBuilder.a = Executors.newCachedThreadPool()
                        }
                        imageLoader = com.bytedance.sdk.commonsdk.biz.proguard.vm.d(imagesBuilder)
                    } else {
                        imageLoader = com.bytedance.sdk.commonsdk.biz.proguard.vm.e()
                    }
                    val htmlRenderers = htmlRendererBuilder.a
                    if (htmlRenderers.size > 0) {
                        Collections.unmodifiableMap(htmlRenderers)
                    }
                    val spanFactories = Collections.unmodifiableMap(spansFactoryBuilder.a)
                    val spansFactory = com.bytedance.sdk.commonsdk.biz.proguard.qm.f(spanFactories)
                    // Theme, image loader and spans factory always replace whatever plugins put in
                    // a, b and h.
                    configurationBuilder.a = theme
                    configurationBuilder.b = imageLoader
                    configurationBuilder.h = spansFactory
                    // Defaults fill only the fields still null after the plugins ran; f keeps the
                    // ImageSizeLimiter set above.
                    if (configurationBuilder.c == null) {
                        configurationBuilder.c = com.bytedance.sdk.commonsdk.biz.proguard.bn.a_2()
                    }
                    if (configurationBuilder.d == null) {
                        configurationBuilder.d = com.bytedance.sdk.commonsdk.biz.proguard.ga.o()
                    }
                    if (configurationBuilder.e == null) {
                        configurationBuilder.e = com.bytedance.sdk.commonsdk.biz.proguard.cn.a_2()
                    }
                    if (configurationBuilder.f == null) {
                        configurationBuilder.f = com.bytedance.sdk.commonsdk.biz.proguard.vm.n()
                    }
                    if (configurationBuilder.g == null) {
                        configurationBuilder.g = com.bytedance.sdk.commonsdk.biz.proguard.bn.a_2()
                    }
                    val configuration = com.bytedance.sdk.commonsdk.biz.proguard.qm.b(configurationBuilder)
                    val renderProps = com.bytedance.sdk.commonsdk.biz.proguard.hl.g(3)
                    val parser = com.bytedance.sdk.commonsdk.biz.proguard.el.a_2(parserBuilder)
                    val spannableBuilder = com.bytedance.sdk.commonsdk.biz.proguard.qm.k()
                    val nodeVisitors = Collections.unmodifiableMap(visitorBuilder.a)
                    val visitor = com.bytedance.sdk.commonsdk.biz.proguard.qm.h(
                        configuration, renderProps, spannableBuilder, nodeVisitors
                    )
                    val pluginList = Collections.unmodifiableList(sortedPlugins)
                    val processor = com.bytedance.sdk.commonsdk.biz.proguard.qm.c(bufferType, parser, visitor, pluginList)
                    contentView?.let { textView ->
                        var markdown: String = message.content
                        // Each plugin rewrites the markdown in sorted order before parsing.
                        for (plugin in pluginList) {
                            markdown = plugin.processMarkdown(markdown)
                        }
                        val markdownParser = processor.c
                        val inlineParser = com.bytedance.sdk.commonsdk.biz.proguard.zk.m(markdownParser.b)
                        val documentParser = com.bytedance.sdk.commonsdk.biz.proguard.zk.h(markdownParser.a, inlineParser)
                        // Feeds the markdown to the parser line by line
                        var lineStart = 0
                        // Breaks on \n, \r or \r\n: "a\r\nb\n" feeds "a" then "b". A trailing
                        // break adds no empty last line, and empty markdown feeds nothing.
                        while (true) {
                            val length = markdown.length
                            var lineBreak = lineStart
                            while (true) {
                                if (lineBreak >= length) {
                                    lineBreak = -1
                                    break
                                }
                                val ch = markdown[lineBreak]
                                if (ch == '\n' || ch == '\r') {
                                    break
                                }
                                lineBreak++
                            }
                            if (lineBreak == -1) {
                                if (markdown.length > 0 && (lineStart == 0 || lineStart < markdown.length)) {
                                    documentParser.h(markdown.substring(lineStart))
                                }
                                documentParser.e(documentParser.l)
                                for (blockParser in documentParser.m) {
                                    blockParser.c(documentParser.j)
                                }
                                var document: com.bytedance.sdk.commonsdk.biz.proguard.dl.q = documentParser.k.a
                                for (postProcessor in markdownParser.c) {
                                    document = postProcessor.a()
                                }

                                // Renders the parsed document into spans and shows them
                                for (plugin in pluginList) {
                                    plugin.beforeRender(document)
                                }
                                val renderVisitor = processor.d
                                document.a(renderVisitor)
                                for (plugin in pluginList) {
                                    plugin.afterRender(document, renderVisitor)
                                }
                                val renderedSpans = renderVisitor.c
                                val spanned: SpannableStringBuilder =
                                    com.bytedance.sdk.commonsdk.biz.proguard.qm.k.b(renderedSpans.n)
                                // Spans must be applied before the span list is cleared below.
                                for (span in renderedSpans.o) {
                                    spanned.setSpan(span.a, span.b, span.c, span.d)
                                }
                                // Empties the visitor's state once its text and spans have been
                                // applied.
                                renderVisitor.b.a.clear()
                                renderedSpans.n.setLength(0)
                                renderedSpans.o.clear()
                                for (plugin in pluginList) {
                                    // beforeSetText and afterSetText wrap the single setText call,
                                    // each in plugin order.
                                    plugin.beforeSetText(textView, spanned)
                                }
                                textView.setText(spanned, processor.b)
                                for (plugin in pluginList) {
                                    plugin.afterSetText(textView)
                                }
                                // Leaves bind; this is the only exit from the line loop.
                                return
                            }
                            documentParser.h(markdown.substring(lineStart, lineBreak))
                            lineStart = lineBreak + 1
                            // Treats \r\n as one break by skipping the \n that follows a \r.
                            if (lineStart < markdown.length && markdown[lineBreak] == '\r' && markdown[lineStart] == '\n') {
                                lineStart = lineBreak + 2
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the file placeholder icon 56 dp tall over [file] and makes the same range a link.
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

        drawable.setBounds(0, 0, drawable.intrinsicWidth / drawable.intrinsicHeight * size, size)
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
        builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The link shares start..end with the icon; taps open the file URL through the movement
        // method set in bind.
        val urlSpan = URLSpan(payload.getFileUrl())
        builder.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentView?.setText(builder)
    }
}
