// Stand-in for SoulPlanet's view: spreads the adapter's tags over a turning sphere; drag turns it, a tap picks a tag.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import me.haowen.soulplanet.adapter.PlanetAdapter;

public class SoulPlanetsView extends ViewGroup {
    /** Radians turned each frame while nobody drags. */
    private static final float IDLE_TURN = 0.004f;
    private static final long FRAME_MS = 16;
    private final int touchSlop;
    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /** x, y, z on the unit sphere, three floats per tag. */
    private float[] points = new float[0];
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                rotate(IDLE_TURN, IDLE_TURN / 2);
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter.getItemCount();
        points = new float[count * 3];
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < count; i++) {
            // Even spread: heights step evenly, each tag a golden angle round from the one before.
            float y = 1 - 2 * (i + 0.5f) / count;
            float r = (float) Math.sqrt(1 - y * y);
            points[i * 3] = (float) Math.cos(golden * i) * r;
            points[i * 3 + 1] = y;
            points[i * 3 + 2] = (float) Math.sin(golden * i) * r;
            View tag = adapter.createView(getContext(), i);
            int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(this, v, position);
                }
            });
            addView(tag);
        }
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(turn, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        place();
    }

    /** Turns the sphere by the given angles about the vertical and horizontal axes. */
    private void rotate(float aboutY, float aboutX) {
        float cosY = (float) Math.cos(aboutY);
        float sinY = (float) Math.sin(aboutY);
        float cosX = (float) Math.cos(aboutX);
        float sinX = (float) Math.sin(aboutX);
        for (int i = 0; i < points.length; i += 3) {
            float x = points[i] * cosY + points[i + 2] * sinY;
            float z = points[i + 2] * cosY - points[i] * sinY;
            float y = points[i + 1];
            points[i] = x;
            points[i + 1] = y * cosX - z * sinX;
            points[i + 2] = y * sinX + z * cosX;
        }
        place();
    }

    /** Moves each tag to its point's projection; nearer tags are larger, brighter and drawn on top. */
    private void place() {
        int count = Math.min(getChildCount(), points.length / 3);
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float z = points[i * 3 + 2];
            float depth = (z + 2) / 3;
            float scale = depth * (0.7f + 0.06f * adapter.getItemViewType(i));
            child.setTranslationX(points[i * 3] * radius);
            child.setTranslationY(points[i * 3 + 1] * radius);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.3f + 0.7f * (z + 1) / 2);
            child.setTranslationZ(z);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.hypot(event.getX() - lastX, event.getY() - lastY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float size = Math.max(1, Math.min(getWidth(), getHeight()));
                rotate((event.getX() - lastX) / size * 2, (event.getY() - lastY) / size * 2);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
