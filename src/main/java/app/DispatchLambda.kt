/*
 * Implements a single-argument callback whose behaviour is picked by an integer kind fixed at
 * construction, with one captured object the chosen branch works on. Each call to invoke casts
 * both the argument and the captured value to the types its branch expects, so a mismatched
 * pairing fails with ClassCastException. Most branches are one-step adapters: they copy
 * graphics-layer properties, serve as completion handlers that cancel, close or resume things,
 * format debug text, or clamp and convert colours. Kind 28 is the largest branch: it builds the
 * border drawing for a BorderNode and keeps a reusable path, image, canvas and draw scope in that
 * node's cache between calls.
 */
package app

import app.ixlelia.ui2.ChangeSemanticsFunction
import android.graphics.Bitmap
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import anim.AnimationScope
import anim.ColorVector
import anim.FloatVector
import anim.LocalSpecs
import border.BorderCache
import border.BorderLambdas
import border.BorderNode
import border.PressableBase
import border.PressableNode
import border.RoundBorderDraw
import cache.CachedBorderDraw
import callback.StateCallback
import client.ClientDefaults
import client.ClientScope
import collection.ObjectSet
import colorspace.ColorModel
import colorspace.ColorSpaces
import common.JsonConfig
import common.RectChecks
import connection.Connection
import connection.FailureEvent
import coroutines.CancellationExceptions
import app.util.PointPacking
import drawing.DrawCacheScope
import events.EventSource
import events.ListenerEntry
import fn.Callback
import fn.ClickAction
import font.FontRequest
import font.FontResolver
import geometry.Point
import geometry.RoundedBounds
import geometry.Sizes
import gesture.GestureEvent
import gesture.GestureHandler
import graphics.BlendFilters
import graphics.BrandColors
import graphics.ColorValues
import graphics.ImageConfig
import graphics.LayerParams
import graphics.PaintBuilder
import graphics.PathImpl
import graphics.PathOutline
import graphics.PathShape
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.TintFilter
import app.stream.ResponseBody
import input.CommitTextCommand
import input.ComposingRegionCommand
import input.CursorMoveCommand
import input.DeleteAllCommand
import input.DeleteSurroundingCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.SetComposingTextCommand
import input.SetSelectionCommand
import io.ktor.utils.io.jvm.javaio.b_2
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.f0
import kotlin.math.ceil
import kotlin.math.min
import lambdas.BoundLambda
import layout.SizeUtils
import math.Packing
import output.OutputHandle
import paint.DrawSurface
import paint.ImageDrawScope
import paint.Stroke
import paint.Styles
import plugins.Plugin
import plugins.PluginKeys
import registry.Registry
import resource.Resource
import runtime.ChangeRecorder
import runtime.FrameCallbackHolder
import runtime.FrameScheduler
import runtime.FrameTask
import runtime.Recomposer
import runtime.RecomposerState
import runtime.StateRecord
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import semantics.SemanticsValue
import sizing.SizePacking
import snapshot.Observed
import stream.StreamState
import tasks.Task
import text.InputSession
import transition.RectDrawLambda
import transition.SizeAnimations
import unit.Dimensions
import unit.PackedOffset
import unit.PackedSize
import unit.PixelDensity
import util.FloatSupplier

/**
 * Single-argument lambda whose body is selected by [kind]; [captured] holds the value the body works on.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), Callback {

    /**
     * Pins the kind to 27, so invoke reports animation value and velocity to the given callback.
     */
    constructor(callback: StateCallback) : this(27, callback) {
        val spec = LocalSpecs.floatSpec
    }

    /**
     * Uses kind 15 with the command as the captured value, so the log line for that same command
     * gets the " > " marker.
     */
    constructor(command: EditCommand, session: InputSession?) : this(15, command)

    /**
     * Dispatches on kind. Kinds 0 to 28 have their own branches, and every other kind falls
     * through to the pressable click branch at the end.
     */
    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                val command = t as EditCommand
                val target = this.captured as CardComponentsKt
                // Forwards the edit command unchanged to the captured target and returns Unit.
                target.onEditCommand(command)
                return Unit
            }
            1 -> {
                val scope = t as PaintBuilder
                val element = this.captured as ShadowGraphicsLayerElement
                val elevation = element.a
                // Elevation is scaled by the scope's density before it is stored, e.g. an
                // elevation of 4 at density 2.0 becomes 8.
                scope.setShadowElevation(scope.density() * elevation)
                scope.setShape(element.b)
                scope.setClip(element.c)
                scope.setAmbientShadowColor(element.d)
                scope.setSpotShadowColor(element.e)
                return Unit
            }
            2 -> {
                // Acts as a completion handler: the signal is cancelled only when completion
                // carries a cause, and a normal completion with null leaves it alone.
                val cause = t as Throwable?
                if (cause != null) {
                    (this.captured as CancellationSignal).cancel()
                }
                return Unit
            }
            3 -> {
                SemanticsProperties.set(t as SemanticsReceiver, (this.captured as SemanticsValue).value)
                return Unit
            }
            4 -> {
                val source = t as MutableList<Float>
                // Appends the supplied value and returns true. The supplier must yield a Float, or
                // the cast throws.
                source.add((this.captured as FloatSupplier).invoke() as Float)
                return true
            }
            5 -> {
                val density = t as PixelDensity
                // Returns a new Point that wraps the same packed value as the Point the click
                // action returns.
                val packed = ((this.captured as ClickAction).invoke() as Point).packed
                return Point(packed)
            }
            6 -> {
                val scope = t as PaintBuilder
                val params = this.captured as LayerParams
                scope.setScaleX(params.scaleX)
                scope.setScaleY(params.scaleY)
                scope.setAlpha(params.alpha)
                // Translation X is always reset to 0 rather than copied from params.
                scope.setTranslationX(0.0f)
                scope.setShadowElevation(params.shadowElevation)
                scope.setRotation(params.rotation)
                val distance = params.cameraDistance
                // Only mark the property as changed when the value differs
                if (scope.cameraDistance != distance) {
                    // OR-ing the bit in is idempotent, so several changes within one update leave
                    // the mask the same.
                    scope.changedFlags = scope.changedFlags or 0x800
                    scope.cameraDistance = distance
                }
                scope.setTransformOrigin(params.transformOrigin)
                scope.setShape(params.shape)
                scope.setClip(params.clip)
                scope.setAmbientShadowColor(params.ambientShadowColor)
                scope.setSpotShadowColor(params.spotShadowColor)
                return Unit
            }
            7 -> {
                val error = t as IOException
                (this.captured as StreamState).hasIoError = true
                return Unit
            }
            8 -> {
                val packed = (t as PackedSize).packed
                val holder = this.captured as FrameCallbackHolder
                // Width is the upper 32 bits of the packed size, e.g. packed 0x00000064_00000032
                // gives width 100.
                holder.setWidth((packed shr 0x20).toInt())
                return Unit
            }
            9 -> {
                val request = t as FontRequest
                val resolver = this.captured as FontResolver
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and extra, and returns the resolved result's value.
                return resolver.resolve(
                    FontRequest(
                        null,
                        request.weight,
                        request.style,
                        request.synthesis,
                        request.extra
                    )
                ).value
            }
            10 -> {
                val cause = t as Throwable?
                val connection = this.captured as Connection
                val lazyResource = connection.lazyResource
                // The failure event is posted only for a non-null cause. After that the lazy
                // resource is closed only if it was already created, so completion never forces it
                // into existence.
                if (cause != null) {
                    connection.events.post(FailureEvent(cause))
                }
                if (lazyResource.isInitialized()) {
                    val resource = lazyResource.value as Resource
                    resource.close()
                }
                return Unit
            }
            11 -> {
                val scope = t as ClientScope
                // The registry lives in the scope attributes and is created on first use by the
                // default factory, so all plugins installed on one scope share it.
                val registry = scope.attributes.computeIfAbsent(PluginKeys.REGISTRY, ClientDefaults.REGISTRY_FACTORY) as Registry
                val configs = scope.config.pluginConfigs
                val plugin = this.captured as Plugin
                val configure = configs.get(plugin.getKey())
                // The !! throws NullPointerException when no config is registered for this
                // plugin's key. The plugin is prepared, installed, and only then put in the
                // registry, so a failing install leaves no registry entry.
                val prepared = plugin.prepare(configure!! as Callback)
                plugin.install(prepared, scope)
                registry.put(plugin.getKey(), prepared)
                return Unit
            }
            12 -> {
                val cause = t as Throwable?
                (this.captured as OutputHandle).close()
                return Unit
            }
            13 -> {
                val cause = t as Throwable?
                if (cause != null) {
                    (this.captured as b_2).b.resumeWith(Result.failure(cause))
                }
                return Unit
            }
            14 -> {
                val event = t as GestureEvent
                val handler = this.captured as GestureHandler
                // The handler always sees the event first, then the optional listener receives the
                // same event.
                handler.handle(event)
                val listener = handler.listener
                if (listener != null) {
                    listener.invoke(event)
                }
                return Unit
            }
            15 -> {
                val command = t as EditCommand
                val builder = StringBuilder()
                // The captured command is compared by identity. It gets the " > " marker, and
                // every other command gets three spaces so the lines stay aligned.
                if ((this.captured as EditCommand) === command) {
                    builder.append(" > ")
                } else {
                    builder.append("   ")
                }
                // Text commands print only their text length, never the text, e.g. committing
                // "abc" with cursor 1 gives "CommitTextCommand(text.length=3,
                // newCursorPosition=1)". Unrecognised types print their class name, or a
                // placeholder for anonymous classes.
                return builder.append(
                    when (command) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=" + command.text.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + command.text.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                        is SetSelectionCommand -> command.toString()
                        is DeleteSurroundingCommand -> command.toString()
                        is ComposingRegionCommand -> command.toString()
                        is CursorMoveCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                    }
                ).toString()
            }
            16 -> {
                val source = this.captured as EventSource
                // Delivers the argument to each listener together with that listener's own tag.
                // The list is iterated directly, so listeners must not add or remove entries
                // during dispatch, or the ArrayList iterator throws
                // ConcurrentModificationException.
                for (entry in source.listeners as ArrayList<ListenerEntry>) {
                    entry.target.dispatch(t, entry.tag)
                }
                return Unit
            }
            17 -> {
                val cause = t as Throwable?
                FrameScheduler.choreographer.removeFrameCallback(this.captured as FrameTask)
                return Unit
            }
            18 -> {
                val cause = t as Throwable?
                val exception = CancellationExceptions.create("Recomposer effect job completed", cause)
                val recomposer = this.captured as Recomposer
                // The lock makes the runnerJob check and the state change one atomic step relative
                // to other holders of stateLock.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    if (job != null) {
                        // With a runner job, the recomposer moves to ShuttingDown, the job is
                        // cancelled with the wrapped exception, and the work continuation is
                        // dropped. A kind-19 BoundLambda then runs once the runner job finishes.
                        recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                        val runningStates = Recomposer.runningStates
                        job.cancel(exception)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(BoundLambda(recomposer, 19, cause))
                    } else {
                        // Without a runner job there is nothing to wait for, so the close cause is
                        // stored and the state goes directly to ShutDown.
                        recomposer.closeCause = exception
                        recomposer.state.updateState(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            19 -> {
                (this.captured as ChangeRecorder).record(t)
                return Unit
            }
            20 -> {
                if (t is Observed) {
                    // Observed values are marked as read with flag 4 before being collected.
                    // Values of any other type are still added to the set.
                    t.markRead(4)
                }
                (this.captured as ObjectSet).add(t)
                return Unit
            }
            21 -> {
                val projection = t as JsonConfig
                val variance = projection.variance
                val type = projection.type
                // A null variance is rendered as the star projection "*".
                if (variance == null) {
                    return "*"
                }
                val reference = type as? f0
                // An f0 type supplies its text through g(true), and any other type falls back to
                // toString.
                val text = reference?.g(true) ?: type.toString()
                // Ordinal 0 gives the bare type, 1 prefixes "in " and 2 prefixes "out ", e.g.
                // ordinal 2 on "String" yields "out String". Any other ordinal throws.
                return when (variance.ordinal) {
                    0 -> text
                    1 -> "in ".plus(text)
                    2 -> "out ".plus(text)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                val record = (this.captured as SizeAnimations).targets.get(t) as StateRecord?
                val packed = if (record != null) (record.value as PackedSize).packed else 0L
                return PackedSize(packed)
            }
            23 -> {
                val vector = t as ColorVector
                val ceil1 = vector.lightness
                // Lightness and alpha are clamped to 0..1 and the two opponent axes to -0.5..0.5,
                // e.g. lightness 1.2 becomes 1 and greenRed -0.7 becomes -0.5. The colour is then
                // built in Oklab and converted to the captured colour model.
                val min1 = if (ceil1 < 0) 0f else if (ceil1 > 1) 1f else ceil1
                val ceil2 = vector.greenRed
                val min2 = if (ceil2 < -0.5f) -0.5f else if (ceil2 > 0.5f) 0.5f else ceil2
                val ceil3 = vector.blueYellow
                val min3 = if (ceil3 < -0.5f) -0.5f else if (ceil3 > 0.5f) 0.5f else ceil3
                val ceil4 = vector.alpha
                val min4 = if (ceil4 < 0) 0f else if (ceil4 > 1) 1f else ceil4
                return ColorValues(
                    ColorValues.convert(
                        BrandColors.color(min1, min2, min3, min4, ColorSpaces.oklab),
                        this.captured as ColorModel
                    )
                )
            }
            24 -> {
                val packed = (t as PackedSize).packed
                // The upper 32 bits of the packed size, the width, go to the function. Its numeric
                // result becomes the x of an offset whose y is 0.
                val width = ((this.captured as ChangeSemanticsFunction).invoke((packed shr 32).toInt()) as Number).toInt()
                return PackedOffset(Packing.packInts(width, 0))
            }
            25 -> {
                val cause = t as Throwable?
                val responseBody = this.captured as ResponseBody?
                responseBody?.close()
                return Unit
            }
            26 -> {
                val cause = t as Throwable?
                val task = this.captured as Task
                // Disposes the task on completion whatever the cause.
                task.dispose()
                return Unit
            }
            27 -> {
                val scope = t as AnimationScope
                val callback = this.captured as StateCallback
                // Reads the current value and velocity from the animation scope and reports both
                // to the callback in that order.
                val value = scope.valueState.value
                val spec = LocalSpecs.floatSpec
                callback.invoke(value, (scope.velocityVector as FloatVector).value)
                return Unit
            }
            28 -> {
                val scope = t as DrawCacheScope
                val node = this.captured as BorderNode
                val width = node.width
                val result: DrawHandle
                // A border is drawn only when its pixel width is non-negative and the smaller side
                // of the size is positive. Otherwise the empty draw is used.
                if (scope.density() * width >= 0.0f && Sizes.minDimension(scope.params.size()) > 0.0f) {
                    // A width equal to 0 becomes a 1-pixel hairline. Any other width is scaled by
                    // density and rounded up, e.g. 1.5 at density 2.0 gives 3.
                    var strokeWidth = 1.0f
                    if (!Dimensions.equal(node.width, 0.0f)) {
                        val currentWidth = node.width
                        strokeWidth = ceil(scope.density() * currentWidth)
                    }
                    val minDimension = Sizes.minDimension(scope.params.size())
                    // The stroke is capped at half the smaller side, rounded up, e.g. a 10x4 size
                    // with stroke 3 gives min(3, 2) = 2.
                    val borderWidth = min(strokeWidth, ceil(minDimension / 2f))
                    // The stroke is inset by half its width so it sits inside the bounds. With
                    // borderWidth 2 on 10x4, topLeft is (1,1) and borderSize is 8x2.
                    val halfWidth = borderWidth / 2f
                    val topLeft = PointPacking.of(halfWidth, halfWidth)
                    val borderSize = SizePacking.of(
                        Sizes.width(scope.params.size()) - borderWidth,
                        Sizes.height(scope.params.size()) - borderWidth
                    )
                    val doubledWidth = borderWidth * 2f
                    // When the stroke covers the whole shape it is drawn as a fill
                    val fillArea = doubledWidth > Sizes.minDimension(scope.params.size())
                    val outline = node.shape.outline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    if (outline is PathOutline) {
                        val brush = node.brush
                        val path = outline.path
                        if (fillArea) {
                            // In the fill case the whole outline path is drawn with the brush
                            // through a kind-28 BoundLambda, with no offscreen image.
                            result = scope.onDraw(BoundLambda(outline, 28, brush))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = brush.color
                                tint = TintFilter(
                                    color, 5,
                                    if (Build.VERSION.SDK_INT >= 29) BlendFilters.shared.create(color, 5)
                                    else PorterDuffColorFilter(BrandColors.toArgb(color), BrandColors.toPorterDuffMode(5))
                                )
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = (path as PathImpl).bounds()
                            // The node cache and its path are created lazily and reused on later
                            // draws, so the path is reset before it is rebuilt.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = BrandColors.newPath()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            PathShape.addBounds(borderPath, bounds)
                            // The reused path starts as the outline's bounding rectangle and is
                            // then combined with the outline itself by op.
                            borderPath.op(borderPath, path, 0)
                            val imageRef = a0_2()
                            // The offscreen image covers the path bounds rounded up to whole
                            // pixels, packed as width in the high 32 bits and height in the low 32
                            // bits.
                            val imageSize = SizeUtils.packInts(ceil(bounds.width()).toInt(), ceil(bounds.height()).toInt())
                            val imageCache = node.cache!!
                            var image = imageCache.image
                            var canvas = imageCache.canvas
                            val currentConfig = if (image != null) ImageConfig(image.config()) else null
                            var configMatches = false
                            // With no image, configMatches stays false, which is harmless because
                            // a null image is never reused. An image whose config value is 0
                            // matches either requested config, and any other image matches only an
                            // equal config.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig = if (image != null) ImageConfig(image.config()) else null
                                if (cachedConfig != null && config == cachedConfig.value) {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached image only when it is large enough and has a matching config
                            var reusable = false
                            if (image != null) {
                                val bitmap: Bitmap = image.bitmap
                                // The size check compares the layout size, not imageSize, against
                                // the existing bitmap's dimensions.
                                if (canvas != null && !(Sizes.width(scope.params.size()) > bitmap.width)
                                    && !(Sizes.height(scope.params.size()) > bitmap.height) && configMatches
                                ) {
                                    reusable = true
                                }
                            }
                            if (!reusable) {
                                // The new image and its canvas are stored in the cache so the next
                                // draw can reuse them if size and config still fit.
                                image = BrandColors.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                imageCache.image = image
                                canvas = BrandColors.canvasFor(image)
                                imageCache.canvas = canvas
                            }
                            var drawScope = imageCache.drawScope
                            if (drawScope == null) {
                                drawScope = ImageDrawScope()
                                imageCache.drawScope = drawScope
                            }
                            val context = drawScope.context
                            val drawParams = drawScope.params
                            val targetSize = SizeUtils.toFloatSize(imageSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            // The shared draw scope's density, direction, canvas and size are
                            // saved and then pointed at the offscreen canvas. They are restored
                            // once drawing ends.
                            val previousDensity = drawParams.density
                            val previousDirection = drawParams.direction
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.direction = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = targetSize
                            canvas!!.save()
                            // The target area is filled first, so a reused bitmap starts each draw
                            // from the same background rather than from the previous border.
                            DrawSurface.fillRect(drawScope, ColorValues.BLACK, targetSize, 58)
                            // Shifting by the negated bounds origin puts the path's top-left at
                            // the image origin. The finally block undoes the shift.
                            val offsetX = -bounds.left
                            val offsetY = -bounds.top
                            (context.transform as DrawHandle).translate(offsetX, offsetY)
                            try {
                                // A stroke of doubledWidth is centred on the outline, so it
                                // reaches borderWidth inward from the edge.
                                DrawSurface.drawPath(drawScope, outline.path, brush, 0.0f, Stroke(doubledWidth, 0.0f, 0, 0, null, 30), 52)
                                val drawWidth = Sizes.width(drawScope.size())
                                // The scale factors enlarge the second path by about one pixel
                                // around the centre, e.g. a width of 100 gives 1.01.
                                val scaleX = (drawWidth + 1f) / Sizes.width(drawScope.size())
                                val scaleY = (Sizes.height(drawScope.size()) + 1f) / Sizes.height(drawScope.size())
                                val surface: DrawSurface = drawScope
                                val pivot = surface.center()
                                val savedSize = context.size()
                                // The canvas save and restore, plus restoring the size in finally,
                                // keep the scale from leaking into later drawing.
                                context.canvas().save()
                                try {
                                    (context.transform as DrawHandle).scale(scaleX, scaleY, pivot)
                                    DrawSurface.drawPath(surface, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    context.canvas().restore()
                                    context.setSize(savedSize)
                                }
                            } finally {
                                (context.transform as DrawHandle).translate(-offsetX, -offsetY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.direction = previousDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // prepareToDraw is called on the finished bitmap. The image is then
                            // handed, through imageRef, to the cached draw together with the
                            // bounds, size and tint.
                            image!!.bitmap.prepareToDraw()
                            imageRef.f = image
                            result = scope.onDraw(CachedBorderDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rectangle is drawn directly using only its top-left
                        // radius, with a stroke that is borderWidth wide.
                        if (RectChecks.isSimple(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val stroke = Stroke(borderWidth, 0.0f, 0, 0, null, 30)
                            result = scope.onDraw(RoundBorderDraw(fillArea, brush, radius, halfWidth, borderWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = BrandColors.newPath()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            PathShape.addRounded(borderPath, roundRect)
                            // When not filling, an inner rounded rectangle inset by borderWidth on
                            // every side, with its radii shrunk by insetRadius, is combined with
                            // the outer one. This builds a ring that is borderWidth thick.
                            if (!fillArea) {
                                val innerPath = BrandColors.newPath()
                                val right = roundRect.width() - borderWidth
                                val bottom = roundRect.height() - borderWidth
                                val topLeftRadius = Packing.insetRadius(borderWidth, roundRect.topLeftRadius)
                                val topRightRadius = Packing.insetRadius(borderWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = Packing.insetRadius(borderWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = Packing.insetRadius(borderWidth, roundRect.bottomRightRadius)
                                PathShape.addRounded(
                                    innerPath,
                                    RoundedBounds(borderWidth, borderWidth, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            // The cached path is drawn with the brush through a kind-29
                            // BoundLambda.
                            result = scope.onDraw(BoundLambda(borderPath, 29, brush))
                        }
                    } else {
                        if (outline !is RectOutline) {
                            // Rectangles are the only remaining outline kind, and anything else
                            // throws.
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // A fill covers the full size from the origin. A stroke starts at topLeft
                        // with borderSize, so it stays inside the bounds.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.params.size() else borderSize
                        val style = if (fillArea) Styles.FILL else Stroke(borderWidth, 0.0f, 0, 0, null, 30)
                        result = scope.onDraw(RectDrawLambda(brush, offset, drawSize, style, 1))
                    }
                } else {
                    // An invalid width or an empty size still returns a draw result, the shared
                    // empty one, so callers always get a value.
                    result = scope.onDraw(BorderLambdas.EMPTY)
                }
                return result
            }
            else -> {
                // The click runs only while the captured node is enabled. A disabled node ignores
                // the call and still returns Unit.
                val position = (t as Point).packed
                val node: PressableBase = this.captured as PressableNode
                if (node.enabled) {
                    node.onClick.invoke()
                }
                return Unit
            }
        }
    }
}
