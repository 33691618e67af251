/*
 * Android view that hosts a barcode scanner: it inflates a layout, configures decoding for the
 * chosen formats, and passes flash control and lifecycle calls to the scanner. setFormats must run
 * before start for its formats to reach the decoder factory, and start does nothing without camera
 * permission. The initialized flag records whether decoding is set up, so resume either sets it up
 * or only resumes scanning, while pause and release clear it. Bitmap decoding runs in a scope on
 * the I/O dispatcher and reports to listener.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import core.ScanView
import core.ScannerFrame

class ScannerView(context: Context) : FrameLayout(context), ScannerControls {
    var listener: ScannerListener? = null

    private var torchOn = false
    var initialized = false

    private val scope = ScopeFactory.newScope(DispatcherSource.ioDispatcher())

    /**
     * Defaults to QR_CODE and CODE_128, the same pair used when setFormats receives only
     * BarcodeType.all.
     */
    private var formats: List<ScanFormat> = listOf(ScanFormat.QR_CODE, ScanFormat.CODE_128)

    private val resultCallback = BarcodeResultCallback(this)

    var decoratedView: ScannerFrame? = null
    private var barcodeView: ScanView? = null

    init {
        decoratedView = LayoutInflater.from(context).inflate(R.layout.layout_scanner_view, this)
            .findViewById(R.id.deconding_view)
        barcodeView = decoratedView?.findViewById(R.id.zxing_barcode_scanner)

        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Runs once per initialized cycle: it wraps resultCallback, sets single-shot decoding, starts
     * decoding, then resumes scanning.
     */
    private fun setUpDecoder() {
        if (!initialized) {
            decoratedView?.run {
                val barcodeView1 = scanView
                val wrapped = this.ForwardingCallback(resultCallback)
                barcodeView1.decodeMode = ScanView.DecodeMode.SINGLE
                barcodeView1.callback = wrapped
                barcodeView1.startDecoding()
            }
            decoratedView?.run { scanView.resumeScanning() }
            initialized = true
        }
    }

    fun setFormats(nights: List<BarcodeType>) {
        // For example, a list holding only all gives QR_CODE and CODE_128; otherwise each name
        // ScanFormat lacks falls back to QR_CODE.
        formats = if (nights.size == 1 && nights.single() == BarcodeType.all) {
            listOf(ScanFormat.QR_CODE, ScanFormat.CODE_128)
        } else {
            nights.map {
                try {
                    ScanFormat.valueOf(it.dayNightName())
                } catch (e: IllegalArgumentException) {
                    ScanFormat.QR_CODE
                }
            }
        }
    }

    override fun toggleFlash() {
        setFlashStatus(!torchOn)
    }

    override fun start() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            barcodeView?.run {
                setDecoderFactory(
                    FormatDecoderFactory(formats, hashMapOf(DecodeHint.POSSIBLE_FORMATS to formats), null, 0)
                )
            }
            setUpDecoder()
        }
    }

    override fun pause() {
        decoratedView?.run { scanView.pauseScanning() }
        // Clearing the flag makes the next resume or start rerun setUpDecoder.
        initialized = false
    }

    override fun setFlashStatus(on: Boolean) {
        decoratedView?.run { if (on) setTorchOn() else setTorchOff() }
        this.torchOn = on
    }

    override fun decodeBitmap(bitmap: Bitmap) {
        launchTask(scope) {
            val result = scanBitmap(bitmap, formats)
            listener?.onBitmapScanned(result)
        }
    }

    override fun isFlashOn() = torchOn

    override fun resume() {
        if (!initialized) {
            setUpDecoder()
        } else {
            decoratedView?.run { scanView.resumeScanning() }
        }
        initialized = true
    }

    override fun release() {
        decoratedView?.run { scanView.pauseScanning() }
        initialized = false

        listener?.onScannerClosed()
        // With both views null, later calls on this instance act on no scanner view.
        decoratedView = null
        barcodeView = null
    }
}
