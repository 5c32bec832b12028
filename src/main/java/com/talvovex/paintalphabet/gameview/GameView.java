/*
 * Lets the user paint over a letter shape shown on a grid image. Touch moves draw line segments
 * into an off-screen paint bitmap. Each redraw composites the letter image into that bitmap
 * through an SRC_IN paint, so only stroked areas keep pixels, and those pixels take the letter
 * image's colour and alpha. The first size change loads letter 0, sizes the paint bitmap from it,
 * and builds a matrix that scales the image evenly to fit the view and centres it. Touch points
 * are mapped back to image pixels with the same scale and offsets, so the matrix, scale and offset
 * fields must stay in step.
 */
package com.talvovex.paintalphabet.gameview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GameView extends View {
	private Context context;
	
	private Paint bitmapPaint;
	private Bitmap gridBitmap;
	private Bitmap charBitmap;
	private Bitmap paintBitmap;

	private Canvas paintCanvas;
	private Paint strokePaint;
	private Paint maskPaint;

	/**
	 * Set together with the matrix in onSizeChanged, and used by toImageCoord to undo that
	 * matrix's scale-then-translate.
	 */
	private float scale;
	private Matrix matrix;
	private float offsetX;
	private float offsetY;
	/**
	 * These start off-screen and are overwritten on every DOWN and MOVE, so a stroke normally
	 * starts at the touch-down point.
	 */
	private float lastX = -100;
	private float lastY = -100;

	public GameView(Context context) {
		super(context);
		init(context);
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		
		setFocusable(true);
		setBackgroundColor(0xFFFFFFFF);

		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);

		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setFilterBitmap(true);
		maskPaint.setDither(true);
		// SRC_IN keeps the source only where the destination already has alpha, so drawing the
		// letter through this paint leaves pixels only where strokes exist.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setFilterBitmap(true);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		// The width is in image pixels, because strokes go onto paintCanvas rather than the scaled
		// screen canvas.
		strokePaint.setStrokeWidth(15);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawGrid(canvas);
		// This must run before the paint bitmap is shown, so each frame turns the fresh strokes
		// into letter pixels. Unpainted areas stay transparent, and the grid shows through them.
		paintCanvas.drawBitmap(charBitmap, 0, 0, maskPaint);
		canvas.drawBitmap(paintBitmap, matrix, bitmapPaint);
	}

	private void drawGrid(Canvas canvas) {
		canvas.drawBitmap(gridBitmap, matrix, bitmapPaint);
	}

	/**
	 * This inverts screen = image * scale + offset. For example, with scale 2 and offset 40,
	 * screen x 140 becomes (140 - 40) / 2 = 50.
	 */
	private float toImageCoord(float x, float offsetX) {
		return (x - offsetX) / this.scale;
	}

	/**
	 * The segment runs from the previous touch point to the current one, in image pixels, so
	 * strokes line up with the letter at any view scale.
	 */
	private void drawStroke(float x, float y) {
		paintCanvas.drawLine(toImageCoord(lastX, offsetX),
				toImageCoord(lastY, offsetY), toImageCoord(x, offsetX),
				toImageCoord(y, offsetY), strokePaint);
	}

	public void clear() {
		// The colour has zero alpha, so this empties the paint bitmap to fully transparent rather
		// than white.
		paintBitmap.eraseColor(0xFFFFFF);
		invalidate();
	}

	/**
	 * Letter and grid drawables are found by the names char_<i> and grid_<i>. The old pair is
	 * freed before the new one is decoded. The paint bitmap keeps the size taken from letter 0 and
	 * is not rebuilt here.
	 */
	public void loadCharacter(int i) {
		int charId = context.getResources().getIdentifier("char_" + i, "drawable", context.getPackageName());
		int gridId = context.getResources().getIdentifier("grid_" + i, "drawable", context.getPackageName());
		recycleBitmaps();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; 
		InputStream charStream = context.getResources().openRawResource(charId);
		InputStream gridStream = context.getResources().openRawResource(gridId);
		charBitmap = BitmapFactory.decodeStream(new BufferedInputStream(
				charStream), null, options);
		gridBitmap = BitmapFactory.decodeStream(new BufferedInputStream(
				gridStream),null,options);
		try {
			charStream.close();
			gridStream.close();
		} catch (IOException e) { }
		// paintBitmap is still null on the first load from onSizeChanged, which creates it
		// afterwards.
		if(paintBitmap != null){
			clear();
		}
		invalidate();
	}

	public void recycleBitmaps() {
		// Only charBitmap is checked, because loadCharacter and this method always set and clear
		// both bitmaps together. Nulling them makes a repeat call do nothing.
		if (charBitmap != null) {
			charBitmap.recycle();
			gridBitmap.recycle();
			gridBitmap = null;
			charBitmap = null;
			System.gc();
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only the first size change builds the paint bitmap and matrix. While images stay loaded,
		// later size changes keep the first scale and offsets.
		if(gridBitmap == null){
			loadCharacter(0);
			
			int imageW = charBitmap.getWidth();
			int imageH = charBitmap.getHeight();

			// Create bitmap for painting
			this.paintBitmap = Bitmap.createBitmap(imageW, imageH,
					Bitmap.Config.ARGB_8888);
			this.paintCanvas = new Canvas(paintBitmap);

			// Calculate scale and translate matrix
			float scaleX = ((float) w) / imageW;
			float scaleY = ((float) h) / imageH;
			// The smaller factor makes the whole image fit. For example, a 800x1200 view and a
			// 400x400 image give scaleX 2 and scaleY 3, so the scale is 2.
			float scale = Math.min(scaleX, scaleY);
			this.scale = scale;

			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);

			float drawWidth = w;
			float drawHeight = h;
			// This centres the scaled image along each axis. In the example above, offsetX = (800
			// - 800) / 2 = 0 and offsetY = (1200 - 800) / 2 = 200.
			float offsetX = (drawWidth - imageW * scale) * .5f;
			float offsetY = (drawHeight - imageH * scale) * .5f;
			matrix.postTranslate(offsetX, offsetY);
			this.offsetX = offsetX;
			this.offsetY = offsetY;

			this.matrix = matrix;
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// The segment has to be drawn before the fall-through overwrites lastX and lastY,
			// since it starts at the previous point.
			drawStroke(event.getX(), event.getY());
			invalidate();
			// falls through to remember the last touch point
		case MotionEvent.ACTION_DOWN:
			this.lastX = event.getX();
			this.lastY = event.getY();
			break;
		}
		// Returning true makes the view keep receiving the MOVE events that follow a DOWN.
		return true;
	}
}
