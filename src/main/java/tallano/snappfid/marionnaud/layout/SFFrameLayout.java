package tallano.snappfid.marionnaud.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout which notifies a listener when its size changes
 *
 */
public class SFFrameLayout extends FrameLayout
{
	/**
	 * onFrameSizeListener is the interface which indicate each time the layout size change.
	 *
	 */
	public interface onFrameSizeListener
	{
		public void onSizeChanged(int w, int h);
	}
	
	/**
	 * Stays null until setListener is called. Only one listener is held, and setting another
	 * replaces it.
	 */
	private onFrameSizeListener m_frameSizeListener;

	/**
	 * SFFrameLayout constructor which call FrameLayout constructor
	 */
	public SFFrameLayout(Context context) {super(context);}
	
	/**
	 * SFFrameLayout constructor which call FrameLayout constructor
	 */
	public SFFrameLayout(Context context, AttributeSet attrs){super(context, attrs);}
	
	/**
	 * SFFrameLayout constructor which call FrameLayout constructor
	 */
	public SFFrameLayout(Context context, AttributeSet attrs, int defStyle){super(context, attrs, defStyle);}

	/**
	 * Allows to set the listener on the FrameLayout
	 * @param listener should be the class which implements onFrameSizeListener
	 */
	public void setListener(onFrameSizeListener listener) {
		m_frameSizeListener = listener;
	}

	/**
	 * This method will call the listener with the new size of the layout
	 * @param w, width of the layout
	 * @param h, height of the layout
	 * @param oldw, the previous width of the layout
	 * @param oldh, the previous height of the layout
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh){
		// The listener is optional. With none set, size changes are ignored. Only the new width
		// and height are passed on; the old size is dropped.
		if (m_frameSizeListener != null) {
			m_frameSizeListener.onSizeChanged(w, h);
		}
	}
	
}
