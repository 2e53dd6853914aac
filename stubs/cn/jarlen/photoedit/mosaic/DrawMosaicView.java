/*
 * Stand-in for the cn.jarlen.photoedit library (not served on Maven Central): shows a photo and
 * paints the overlay (blur, mosaic or texture) over it where the finger moves, at the brush width;
 * in eraser mode the finger brings the photo back.
 */
package cn.jarlen.photoedit.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawMosaicView extends View {
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shown = new RectF();
    private Bitmap photo;
    private Bitmap painted;
    private Bitmap overlay;
    private MosaicUtil.MosaicType type = MosaicUtil.MosaicType.MOSAIC;
    private int brushWidth = 15;
    private float lastX;
    private float lastY;

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setMosaicBackgroundResource(String path) {
        photo = BitmapFactory.decodeFile(path);
        painted = photo.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    /** A new overlay also leaves eraser mode: the next strokes paint with it. */
    public void setMosaicResource(Bitmap bitmap) {
        overlay = bitmap;
        type = MosaicUtil.MosaicType.MOSAIC;
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setMosaicType(MosaicUtil.MosaicType type) {
        this.type = type;
    }

    /** The photo with everything painted on it. */
    public Bitmap getMosaicBitmap() {
        return painted;
    }

    /** Where the photo shows: as large as fits, centred. */
    private void placePhoto() {
        float scale = Math.min(getWidth() / (float) painted.getWidth(), getHeight() / (float) painted.getHeight());
        float left = (getWidth() - painted.getWidth() * scale) / 2;
        float top = (getHeight() - painted.getHeight() * scale) / 2;
        shown.set(left, top, left + painted.getWidth() * scale, top + painted.getHeight() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painted != null) {
            placePhoto();
            canvas.drawBitmap(painted, null, shown, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (painted == null || getWidth() == 0) {
            return false;
        }
        placePhoto();
        float scale = painted.getWidth() / shown.width();
        float x = (event.getX() - shown.left) * scale;
        float y = (event.getY() - shown.top) * scale;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        Bitmap source = type == MosaicUtil.MosaicType.ERASER ? photo : overlay;
        if (source != null) {
            brush.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            brush.setStrokeWidth(brushWidth * getResources().getDisplayMetrics().density * scale);
            new Canvas(painted).drawLine(lastX, lastY, x, y, brush);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
