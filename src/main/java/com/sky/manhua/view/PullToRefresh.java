/*
 * Frame layout that places an inflated header above a list child and shifts both by pullOffset to
 * give pull-to-refresh. A GestureDetector fed from dispatchTouchEvent grows pullOffset in onScroll
 * while the list is at its top. On release, the state is advanced and settleHeader asks
 * AutoScroller to animate the offset to zero or to the header height. AutoScroller calls pullBy
 * and updateViews each frame, and pullBy fires the OnRefreshListener once the header rests at
 * refresh height. updateDateAndReset later scrolls the header away.
 */
package com.sky.manhua.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sky.maker.R;

public class PullToRefresh extends FrameLayout implements GestureDetector.OnGestureListener {
    private RotateAnimation rotateDownAnim;
    private RotateAnimation rotateUpAnim;
	private String updateDate;

	private ImageView arrowView;
	private ProgressBar progressBar;
	private TextView hintText;
	private FrameLayout headerContainer;

	private GestureDetector gestureDetector;
	private AutoScroller scroller;

    /**
     * Negative while pulled down: -50 means the content sits 50 pixels lower; onScroll clamps it
     * to at most 0.
     */
    int pullOffset;// 下拉的偏移量

	private static final int PULL = 1;// 初始状态
	private static final int INVERT = 2;// 下拉中，偏移未超过Header高度
	private static final int INVERT_NORMAL = 3;// 松手时偏移未超过Header高度
	private static final int RELEASE_TO_REFRESH = 4;// 下拉中，偏移超过Header高度，松开可以刷新
	private static final int REFRESH = 5;// 松手后等待进入刷新
	private static final int REFRESH_NORMAL = 6;// 正在刷新

	/**
	 * Holds one of the constants above; touch release, settleHeader and pullBy move it between
	 * them.
	 */
	private int state;
    /**
     * Pixels, used directly in layout(). AutoScroller compares pullOffset against it too.
     */
    final int headerHeight = 80;// Header默认高度
	private OnRefreshListener updateHandle;
    /**
     * True while the arrow rests pointing down, so each rotation runs only when the offset crosses
     * the header height.
     */
    private boolean arrowFlipped = true;
	// 整个控件就分为两部分。一是"控件头"，即我们所说的下拉刷新头部；二是"内容部分"，这个部分也就是控件中显示的具体内容

	boolean scrolling;

	public PullToRefresh(Context context) {
		super(context);
		initViews();
		init();
	}

	public PullToRefresh(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		initViews();
		init();
	}

	public PullToRefresh(Context context, AttributeSet attributeset, int defaultStyle) {
		super(context, attributeset, defaultStyle);
		initViews();
		init();
	}

	private void init() {
		gestureDetector = new GestureDetector(this);
		scroller = new AutoScroller(this);
		state = PULL;
		setDrawingCacheEnabled(true);
		setClipChildren(true);
		// Long press is turned off so a finger held still keeps producing onScroll callbacks
		// instead of ending in onLongPress.
		gestureDetector.setIsLongpressEnabled(false);
	}

    /**
     * 这个才是重点的方法，主要做的事情实际上是用于实时绘制Header。
     * 当刷新时，直接布局到Header的显示位置上。
     */
	final void updateViews() {
		View headerView = getChildAt(0);
		View contentView = getChildAt(1);
		if (updateDate == null)
			updateDate = "";
		switch (state) {
        // PULL has no break and falls through, so the offsets and texts of the INVERT case are
        // applied in the initial state too.
        case PULL:
            if(headerView.getVisibility() != View.INVISIBLE)
                headerView.setVisibility(View.INVISIBLE);
        case INVERT:
        case INVERT_NORMAL:
            int diff = contentView.getTop();
            // Moves the content so its top ends at -pullOffset; for example, offset -40 with top
            // 10 shifts it by 30 to 40.
            contentView.offsetTopAndBottom((-pullOffset - diff));
            if (headerView.getVisibility() != View.VISIBLE)
                headerView.setVisibility(View.VISIBLE);
            diff = headerView.getTop();
            // The header top becomes -headerHeight - pullOffset, so with offset -40 the header
            // spans -40 to 40, directly above the content.
            headerView.offsetTopAndBottom(-headerHeight - pullOffset - diff);
            hintText.setText("下拉可以刷新\n" + updateDate);
            progressBar.setVisibility(View.INVISIBLE);
            arrowView.setVisibility(View.VISIBLE);
            // Rotates the arrow back down only if it was flipped up.
            if(!arrowFlipped) {
                arrowFlipped = true;
                arrowView.setAnimation(rotateDownAnim);
                rotateDownAnim.start();
            }
            break;

        case RELEASE_TO_REFRESH:
		case REFRESH:
            int diff2 = contentView.getTop();
            contentView.offsetTopAndBottom((-pullOffset - diff2));
            if (headerView.getVisibility() != View.VISIBLE)
                headerView.setVisibility(View.VISIBLE);
            diff2 = headerView.getTop();
            headerView.offsetTopAndBottom(-headerHeight - pullOffset - diff2);
            hintText.setText("松开可以刷新\n" + updateDate);
            progressBar.setVisibility(View.INVISIBLE);
            arrowView.setVisibility(View.VISIBLE);
            if(arrowFlipped) {
                arrowFlipped = false;
                arrowView.setAnimation(rotateUpAnim);
                rotateUpAnim.start();
            }
			break;

		case REFRESH_NORMAL:
			// In this state only the header is repositioned; the content stays where earlier
			// offsets placed it.
			int diff3 = headerView.getTop();
			if (progressBar.getVisibility() != View.VISIBLE) {
				progressBar.setVisibility(View.VISIBLE);
			}
			if (arrowView.getVisibility() != View.INVISIBLE) {
				arrowView.setVisibility(View.INVISIBLE);
			}
			hintText.setText("加载中...\n" + updateDate);
			headerView.offsetTopAndBottom((-headerHeight - pullOffset - diff3));
			if (headerView.getVisibility() != View.VISIBLE)
				headerView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.GONE);
			arrowView.clearAnimation();
			break;

		default:
			break;
		}
		invalidate();
	}

	// 设置arrowView，progressBar，hintText，headerContainer
    private void initViews() {
        Context context = getContext();

        // 旋转动画
        rotateUpAnim = new RotateAnimation(0.0F, -180.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        rotateUpAnim.setInterpolator(new LinearInterpolator());
        rotateUpAnim.setDuration(200L);
        rotateUpAnim.setFillAfter(true);

        rotateDownAnim = new RotateAnimation(-180.0F, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        rotateDownAnim.setInterpolator(new LinearInterpolator());
        rotateDownAnim.setDuration(200L);
        rotateDownAnim.setFillAfter(true);


        View headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, null);
        headerView.setVisibility(View.INVISIBLE);

        // Added in the constructor, before any children declared in layout XML, so the header
        // stays at index 0 and the content becomes index 1.
        addView(headerView);
        // getChildAt(1)是content部分，主要是ListView部分。

        // 由于arrow与progressBar同一位置显示，当刷新时自然能显示进度条，否则显示向上向下的箭头，两者的切换通过显示与隐藏实现。
        arrowView = new ImageView(context);
        // The arrow and the progress bar both fill header_container and overlap, so updateViews
        // switches between them by visibility alone.
        headerContainer = (FrameLayout) getChildAt(0).findViewById(
                R.id.header_container);
        // imageview的大小
        FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        arrowView.setLayoutParams(arrowParams);
        arrowView.setImageResource(R.drawable.arrow);

        headerContainer.addView(arrowView);

        progressBar = new ProgressBar(context);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        progressParams.gravity = Gravity.CENTER_VERTICAL;
        int padding = getResources().getDimensionPixelSize(R.dimen.common_margin);
        progressBar.setPadding(padding, padding, padding, padding);
        progressBar.setLayoutParams(progressParams);

        headerContainer.addView(progressBar);

        // Looked up through this view's own tree, which already contains the inflated header.
        hintText = (TextView) findViewById(R.id.hint_text);
    }

	// 状态设置
	private boolean settleHeader() {
		// Returns true, and starts no scroll, when the content is not pulled (offset 0 or above).
		boolean off = false;
		if (pullOffset >= 0) {
			off = true;
		} else {
			switch (state) {
			case INVERT_NORMAL:// 3
				// Below header height the state returns to PULL; either way, the offset animates
				// back to 0.
				if (Math.abs(pullOffset) < headerHeight) {
					state = PULL;
				}
				scrollBackToTop();
				break;

			case REFRESH:// 5
				state = REFRESH;
				// Scrolling stops with the offset at -headerHeight; for example, -120 gives
				// startScrolling(40) and ends at -80, where pullBy starts the refresh.
				scrollToRefreshPosition();
				break;

			default:
				break;
			}
			off = false;
		}
		return off;
	}

	private void scrollBackToTop() {
		scroller.startScrolling(-pullOffset, 100);
	}

    private void scrollToRefreshPosition() {
        scroller.startScrolling(-pullOffset - headerHeight, 100);
    }

    /**
     * 根据自动滚动的位移更新偏移量；停在刷新位置时进入刷新状态并回调刷新接口
     */
    public void pullBy(float deltaY, boolean stopRefreshState) {
        // Outside PULL, only REFRESH and INVERT_NORMAL follow the scroller; the float delta is
        // truncated to int on each add.
        if (state != PULL) {
            // stopRefreshState is false once the offset equals the header height. That switches
            // REFRESH to REFRESH_NORMAL and calls the listener once, since the state no longer
            // matches on later frames.
            if (!stopRefreshState && state == REFRESH) {
                state = REFRESH_NORMAL;// 6,开始加载
                if (updateHandle != null) {
                    updateHandle.onRefresh();
                }
            }
            if (state == REFRESH || state == INVERT_NORMAL) {
                pullOffset += deltaY;
            }
        } else if (scrolling) {
			pullOffset += deltaY;
		}
	}
	
	public void updateDateAndReset(String date) {
		updateDate = date;
		// Does nothing when not pulled; otherwise it scrolls back in the PULL state, where pullBy
		// moves the offset because startScrolling sets scrolling.
		if (pullOffset != 0) {
			state = PULL;
			scrollBackToTop();
		}
	}

	@Override
	public boolean onDown(MotionEvent motionevent) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		return false;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The header occupies headerHeight pixels directly above the content; with offset -50 the
		// header spans -30 to 50 and the content starts at 50.
		getChildAt(0).layout(0, (-headerHeight - pullOffset), getMeasuredWidth(), (-pullOffset));
		getChildAt(1).layout(0, (-pullOffset), getMeasuredWidth(),(getMeasuredHeight() - pullOffset));
	}

	@Override
	public void onLongPress(MotionEvent motionevent) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
        // 下面主要是判断能否下拉
		AdapterView<?> child = (AdapterView<?>) getChildAt(1);
		// Pulling starts only when the child, which must be an AdapterView, has items and shows
		// its first row flush with the top.
		if(child.getCount() == 0 || child.getFirstVisiblePosition() != 0 || child.getChildAt(0).getTop() != 0)
            return false;
		// distanceY is negative when the finger moves down, and halving it moves the header at
		// half the finger's speed: 60 pixels down gives -30.
		pullOffset += distanceY/2;
		if (pullOffset > 0){
			pullOffset = 0;
		}
		// The state follows the offset: past headerHeight pixels, releasing will refresh.
		if (Math.abs(pullOffset) > headerHeight) {// 下拉超过Header高度
			state = RELEASE_TO_REFRESH;
		} else {
			state = INVERT;// 下拉未超过Header高度
		}
		updateViews();
		return false;
	}

	@Override
	public void onShowPress(MotionEvent motionevent) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent motionevent) {
		return false;
	}

	public void setUpdateDate(String date) {
		this.updateDate = date;
	}

	public void setUpdateHandle(OnRefreshListener onRefreshListener) {
		this.updateHandle = onRefreshListener;
	}

	// 先交给GestureDetector处理，松手时根据状态归位Header，再分发给子View
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionevent) {
		gestureDetector.onTouchEvent(motionevent);
		int action = motionevent.getAction();
		switch (action) {
		case MotionEvent.ACTION_UP:
			// Release turns the dragging states into their settling ones before settleHeader picks
			// the scroll.
			if (state == INVERT) {
				state = INVERT_NORMAL;
			}
			if (state == RELEASE_TO_REFRESH) {
				state = REFRESH;
			}
			settleHeader();
			break;

		case MotionEvent.ACTION_MOVE:
			int contentTop = getChildAt(1).getTop();
			if (contentTop != 0)
				updateViews();
			break;
		}

		boolean result = super.dispatchTouchEvent(motionevent);
		int contentTop = getChildAt(1).getTop();
		// The content has moved, so the same event is sent again as ACTION_CANCEL to make the list
		// drop its press and scroll; this changes the event object itself.
		if (contentTop != 0) {
			// 终止ListView里的触摸事件。因为当下拉的时候，会发生整个层次的移动，因此要取消掉contentView的触摸事件
			motionevent.setAction(MotionEvent.ACTION_CANCEL);// 收到ACTION_CANCEL时，意味着上一次ACTION_DOWN到本次的一系列动作都已被取消
			super.dispatchTouchEvent(motionevent);
			updateViews();
		}
		return result;
	}
}
