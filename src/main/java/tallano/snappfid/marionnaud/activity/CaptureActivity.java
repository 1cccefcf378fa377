/*
 * Opens the camera while the screen is in the foreground, shows its preview on the layout's
 * SurfaceView and passes every preview frame to one reused reader. The surface callback registered
 * in onCreate attaches the preview to the camera that onResume opened, so it needs onResume to
 * have run first. onPause detaches the callback and frees the camera.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;

/**
 * Barcode scanner: each camera preview frame is decoded with ZXing until one holds a code, whose
 * text ends the activity with K_RESULT_SCAN_BARCODE and the "barcode" extra.
 */
@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {

	private Camera m_camera;
	private final MultiFormatReader m_reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.capture_activity);
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_camera = Camera.open();
		m_camera.setPreviewCallback(this);
		m_camera.startPreview();
	}

	@Override
	protected void onPause() {
		if (m_camera != null) {
			// The callback is cleared before the camera is released, so no frame reaches
			// onPreviewFrame with a freed camera.
			m_camera.setPreviewCallback(null);
			m_camera.stopPreview();
			m_camera.release();
			m_camera = null;
		}
		super.onPause();
	}

	@Override
	public void onPreviewFrame(byte[] p_data, Camera p_camera) {
		Camera.Size l_size = p_camera.getParameters().getPreviewSize();
		// The frame's first width × height bytes are its luminance plane. It is taken whole from
		// the top-left corner and not mirrored.
		PlanarYUVLuminanceSource l_source = new PlanarYUVLuminanceSource(p_data, l_size.width, l_size.height, 0, 0, l_size.width, l_size.height, false);
		try {
			// decodeWithState reuses the readers it set up on its first call. A frame without any
			// code is reported as NotFoundException.
			Result l_result = m_reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(l_source)));
			Intent l_intent = new Intent();
			l_intent.putExtra(Configuration.K_S_F_SCAN_BARCODE, l_result.getText());
			setResult(Configuration.K_RESULT_SCAN_BARCODE, l_intent);
			finish();
		} catch (NotFoundException e) {
			// no code in this frame: wait for the next one
		} finally {
			// Runs after every frame, found or not, so no reader keeps state from one frame into
			// the next.
			m_reader.reset();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder p_holder) {
		try {
			m_camera.setPreviewDisplay(p_holder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder p_holder, int p_format, int p_width, int p_height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder p_holder) {
	}
}
