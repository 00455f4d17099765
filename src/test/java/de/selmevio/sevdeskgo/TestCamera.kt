/*
 * Gives CameraX a back camera built from reflection proxies, so the app's camera code can bind use
 * cases and receive frames under Robolectric. config wires up three parts. factory hands out one
 * camera, whose info reports a 1280x720 sensor with YUV, PRIVATE and JPEG output. surfaces answers
 * the stream specs. useCaseConfigs gives image analysis a FrameReader, which is kept in reader.
 * show needs this order: config installed, analysis bound, listener set; otherwise the !! on
 * reader or listener throws. A shown frame goes from FrameReader through FrameProxy, wrapping a
 * YuvFrame, to the analyzer on its executor.
 */
package de.selmevio.sevdeskgo

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.Image
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * The host's back camera for CameraX, which has no camera implementation here (a camera is a
 * device). CameraX binds the app's use cases to it as to a real one; [show] hands a grey picture
 * to the bound image analysis as a YUV_420_888 frame through the image reader CameraX made for it,
 * the way a camera's frames reach an analyzer.
 */
object TestCamera {
    /**
     * The only resolution the camera offers; it is also the sensor rect and the stream size when a
     * use case lists none.
     */
    private val size = Size(1280, 720)
    /**
     * Set whenever CameraX asks for an analysis reader and never cleared here, so show uses the
     * reader made last.
     */
    private var reader: FrameReader? = null

    /** For ProcessCameraProvider.configureInstance, before the app asks for the provider. */
    val config: CameraXConfig
        get() = CameraXConfig.Builder()
            .setCameraFactoryProvider { _, _, _, _, _, _ -> factory }
            .setDeviceSurfaceManagerProvider { _, _, _ -> surfaces }
            .setUseCaseConfigFactoryProvider { useCaseConfigs }
            .build()

    /** Whether an image analysis is bound and listens to its reader. */
    val analysing get() = reader?.listener != null

    /** Hands [luma] (width x height grey values, row by row) to the bound analysis as one frame. */
    fun show(width: Int, height: Int, luma: ByteArray) {
        // The frame is stored before the listener runs, because the analyzer pulls it with
        // acquireLatestImage; a second show before that pull replaces the first frame.
        val r = reader!!
        r.next = FrameProxy(YuvFrame(width, height, luma))
        val (listener, executor) = r.listener!!
        // Runs on the executor CameraX registered with the listener, as a reader's callback would.
        executor.execute { listener.onImageAvailable(r) }
    }

    /**
     * Only the methods listed here are answered; any other runs its default body or returns an
     * empty value through fake.
     */
    private val info: CameraInfoInternal = fake(
        "getCameraId" to { "0" },
        "getLensFacing" to { CameraSelector.LENS_FACING_BACK },
        "getCameraQuirks" to { Quirks(emptyList()) },
        "getEncoderProfilesProvider" to { EncoderProfilesProvider.EMPTY },
        "getTimebase" to { Timebase.UPTIME },
        "getSupportedOutputFormats" to { setOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG) },
        "getSupportedResolutions" to { listOf(size) },
        "getSupportedDynamicRanges" to { setOf(DynamicRange.SDR) },
        "getSensorRect" to { Rect(0, 0, size.width, size.height) },
        "getImplementationType" to { "host" }
    )

    /**
     * getCameraState is a constant OPEN, so CameraX sees an opened camera without any open step on
     * this side.
     */
    private val camera: CameraInternal = fake(
        "getCameraInfoInternal" to { info },
        "getCameraControlInternal" to { CameraControlInternal.DEFAULT_EMPTY_INSTANCE },
        "getCameraState" to { ConstantObservable.withValue(CameraInternal.State.OPEN) }
    )

    /**
     * getCamera ignores the id it is asked for and returns the one camera, which matches the
     * single available id "0".
     */
    private val factory: CameraFactory = fake(
        "getCamera" to { camera },
        "getAvailableCameraIds" to { setOf("0") },
        "getCameraCoordinator" to { fake<androidx.camera.core.concurrent.CameraCoordinator>() },
        "getCameraPresenceSource" to { ConstantObservable.withValue(listOf(CameraIdentifier.create("0"))) }
    )

    private val surfaces: CameraDeviceSurfaceManager = fake(
        "transformSurfaceConfig" to { SurfaceConfig.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.PREVIEW) },
        "getSuggestedStreamSpecs" to { args ->
            @Suppress("UNCHECKED_CAST")
            val configs = args[3] as Map<UseCaseConfig<*>, List<Size>>
            // The configs map is read from the fourth argument by position. Each use case gets a
            // stream spec at its first candidate size, or at 1280x720 when it lists none; an
            // analysis offering 640x480 first streams at 640x480.
            SurfaceStreamSpecQueryResult(configs.mapValues { StreamSpec.builder(it.value.firstOrNull() ?: size).build() }, emptyMap(), 30)
        }
    )

    /** The options a camera implementation gives each use case; the analysis reads through [FrameReader]. */
    private val useCaseConfigs = UseCaseConfigFactory { type, _ ->
        MutableOptionsBundle.create().apply {
            // Both unpackers do nothing, so these options add nothing to the session and capture
            // configs.
            insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                // CameraX calls this provider when it makes the analysis's reader; storing the new
                // FrameReader in reader is how show finds it.
                insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    ImageReaderProxyProvider { w, h, format, depth, _ -> FrameReader(w, h, format, depth).also { reader = it } })
            }
        }
    }

    /** An interface answered by [answers] by method name, by its default methods, or else with an empty value. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        // Handler order: a named answer wins, then equals, hashCode and toString by identity, then
        // Java default methods, then empty(returnType).
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            val a = args ?: emptyArray()
            val answer = byName[m.name]
            when {
                answer != null -> answer(a)
                m.name == "equals" -> proxy === a[0]
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "toString" -> "host ${T::class.java.simpleName}"
                // InvocationHandler.invokeDefault exists from Java 16 on.
                m.isDefault -> InvocationHandler.invokeDefault(proxy, m, *a)
                else -> empty(m.returnType)
            }
        } as T
    }

    /**
     * A null returned for a primitive return type makes the proxy call throw, so booleans, ints,
     * longs and floats get zero. Lists, sets, maps, futures, LiveData and observables get empty or
     * null-valued ones, and any other type gets null.
     */
    private fun empty(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        List::class.java -> emptyList<Any>()
        Set::class.java -> emptySet<Any>()
        Map::class.java -> emptyMap<Any, Any>()
        ListenableFuture::class.java -> Futures.immediateFuture(null)
        LiveData::class.java -> MutableLiveData<Any>()
        Observable::class.java -> ConstantObservable.withValue(null)
        else -> null
    }

    /** The image reader of the analysis: it holds the frame the camera wrote last. */
    private class FrameReader(private val w: Int, private val h: Int, private val format: Int, private val depth: Int) : ImageReaderProxy {
        /**
         * A single slot: acquiring empties it, so a shown frame is handed out once and a further
         * acquire returns null.
         */
        var next: ImageProxy? = null
        var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null
        /**
         * Nothing is drawn into this surface; frames come only through next.
         */
        private val surface = Surface(SurfaceTexture(0))

        override fun acquireLatestImage() = next.also { next = null }
        override fun acquireNextImage() = acquireLatestImage()
        /**
         * Closing the reader only drops the listener, after which analysing reads false.
         */
        override fun close() = clearOnImageAvailableListener()
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getImageFormat() = format
        override fun getMaxImages() = depth
        override fun getSurface() = surface
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            this.listener = listener to executor
        }
        override fun clearOnImageAvailableListener() {
            listener = null
        }
    }

    /** A YUV_420_888 image: the grey values as Y, neutral U and V. */
    private class YuvFrame(private val w: Int, private val h: Int, luma: ByteArray) : Image() {
        /**
         * Pixel stride 1 and full-width luma, then two chroma planes at half the row stride,
         * filled with -128, which is 128 unsigned. A 1280x720 frame thus has 921600 luma bytes and
         * 230400 bytes per chroma plane; luma must hold at least width times height bytes.
         */
        private val planes = arrayOf(plane(luma, w), plane(ByteArray(w * h / 4) { -128 }, w / 2), plane(ByteArray(w * h / 4) { -128 }, w / 2))

        private fun plane(bytes: ByteArray, rowStride: Int) = object : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            // wrap returns a fresh buffer at position 0 on every call, so each read of a plane
            // starts at its first byte.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() {}
    }

    /** The frame as CameraX hands it on: the image's planes and the image itself. */
    private class FrameProxy(private val image: Image) : ImageProxy {
        /**
         * The crop starts as the whole frame, and setCropRect(null) sets it back to that.
         */
        private var crop = Rect(0, 0, image.width, image.height)

        override fun close() = image.close()
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat() = image.format
        override fun getHeight() = image.height
        override fun getWidth() = image.width
        /**
         * Plane proxies are built anew on each call and forward stride and buffer to the image's
         * planes.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = image.planes.map { p ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = p.rowStride
                override fun getPixelStride() = p.pixelStride
                override fun getBuffer() = p.buffer
            }
        }.toTypedArray()
        /**
         * Timestamp 0, rotation 0 and an identity matrix, so the analyzer takes the frame as it is
         * given.
         */
        override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
        override fun getImage() = image
    }
}
