package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import animators.NoAnimItemAnimator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ShadowRadiusListener;
import app.listeners.ShadowColorButtonListener;
import app.listeners.TextureItemClickListener;
import app.listeners.TextSizeChangeListener;
import app.listeners.TextShaderClickListener;
import app.listeners.DismissTextDialogListener;
import app.listeners.BackgroundColorListener;
import app.listeners.TextColorListener;
import app.listeners.ActivityStickerOperationHandler;
import app.listeners.DismissStickerDialogListener;
import app.listeners.StickerPickItemClickListener;
import app.listeners.FrameLoadTask;
import app.listeners.InterstitialAdHandler;
import app.listeners.DialogDismissListener;
import app.listeners.ActivityTaskRunnable;
import app.listeners.HideOverlayClickListener;
import app.listeners.SaveClickListener;
import app.listeners.FramesClickListener;
import app.listeners.BackClickListener;
import app.listeners.ShowTextDialogClickListener;
import app.listeners.ShowOverlayClickListener;
import app.listeners.ShowStickerDialogClickListener;
import app.listeners.BlurSeekBarListener;
import app.listeners.PhotoSourceDialogListener;
import app.listeners.TextDoneClickListener;
import app.listeners.SaveDrawingClickListener;
import app.listeners.AddTextClickListener;
import app.listeners.ConfirmTextClickListener;
import app.listeners.ShowLayoutClickListener;
import app.listeners.ShadowSeekBarListener;

import adsplash.AppConfig;

import views.StickerView;

import adapters.TypefaceAdapter;
import adapters.TextGradientMaker;

import listadapters.StickerGridAdapter;
import listadapters.TextureListAdapter;

import blur.BitmapBlurer;

import dialogs.WaitDialog;
import dialogs.WaitDialogListener;

import callbacks.FontSelectListener;
import callbacks.ImageSourceListener;

import mask.MaskPoint;

import yuku.ambilwarna.AmbilWarnaDialog;

import textutil.FileNameUtil;

import jsbridge.ImageLoaderFactory;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LoadingDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Util.PanZoomViewDraw;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_mytouch.privivik_HorizontalListView;

public class privivik_PIPPhotoActivity extends Activity implements ImageSourceListener, FontSelectListener{
    public static Bitmap cachedBitmap;
    /**
     * Static, so the value outlives a single instance of this activity within the process. It
     * starts true. A grid result (request 5) overwrites it from the "fromAsset" extra, which
     * defaults to false, and while it is false, camera and gallery results replace the photo
     * without calling loadFrame.
     */
    public static boolean fromAsset = true;
    /**
     * Static. It is set from the grid result's "position" extra, or 0 when that extra is absent,
     * just before loadFrame runs.
     */
    public static int assetPosition;
    /**
     * The decoded, rotated source photo, held as a mutable ARGB_8888 copy. It is replaced for each
     * new photo, and scaledBitmap is derived from it.
     */
    public Bitmap originalBitmap;
    /**
     * originalBitmap scaled to targetWidth by targetHeight. createBlurBitmap reads it, so it must
     * be set before a blur is requested.
     */
    public Bitmap scaledBitmap;
    public MaskPoint maskPoint;

    public LinearLayout textLayout;
    public EditText textInput;
    public TextView textView;
    public Dialog textDialog,stickerDialog;
    public SeekBar textSizeBar;
    public int defaultTextSize = 30;
    public ImageView dismissTextButton;

    public DisplayMetrics displayMetrics;
    public FrameLayout.LayoutParams stickerLayoutParams;
    /**
     * The sticker last put in edit mode by addSticker or setCurrentSticker. It stays set after
     * clearCurrentSticker or deselectSticker, which only take it out of edit mode.
     */
    public StickerView currentSticker;
    /**
     * The starting colour for both colour pickers; -1 as an ARGB int is opaque white.
     */
    public int initialColor = -1;
    
    // Shader/Texture properties
    public ArrayList<android.graphics.Typeface> typefaces;
    public TypefaceAdapter typefaceAdapter;
    public RecyclerView fontList;
    /**
     * Asset-relative paths of the form "textture/<name>", filled in onCreate in the order the
     * asset listing returns them; TextureListAdapter receives this list.
     */
    public ArrayList<String> textureAssetPaths;
    public TextureListAdapter textureAdapter;
    public privivik_HorizontalListView textureList;
    public Shader textShader;
    // Shadow properties
    public LinearLayout shadowLayout;
    public SeekBar shadowOffsetBar;
    public SeekBar shadowRadiusBar;
    public ImageView shadowColorButton;
    public String shadowColorHex = "#000000";
    /**
     * Parsed from shadowColorHex when the instance is built, so it starts as opaque black; a later
     * change to shadowColorHex does not update it by itself.
     */
    public int shadowColor = Color.parseColor(shadowColorHex);
    /**
     * Used for both the x and the y shadow offset. This value of 5 and shadowRadius of 2 match the
     * seek bar progress set in onCreate.
     */
    public int shadowOffset = 5;
    public int shadowRadius = 2;
    public ImageView textShaderButton;
    public ImageView confirmTextButton;
    public ImageView addTextButton;
    public ImageView saveDrawingButton;
    public String textValue;
    public FrameLayout textFrame;

    public TextGradientMaker gradientMaker;
    public int pickerIndex;
    public File outputDir;
    public Uri imageUri;
    public File tempPhotoFile;

    /**
     * The decode and scale target for every photo, recomputed in onCreate from the screen size
     * before any photo is loaded.
     */
    public int targetWidth;
    public int targetHeight;
   
    /**
     * Chooses what launchPicker does: 0 opens the frame grid for request code 5, and 1 shows an
     * interstitial ad. prepareInterstitial sets it to 1.
     */
    public int pickMode;
    public int mediaType;
    public Bitmap blurBitmap;
    public BitmapBlurer bitmapBlurer;
    public WaitDialog waitDialog;
    public int screenHeight;
    public StickerGridAdapter stickerGridAdapter;
    public int selectedPosition;

    public Bitmap stickerBitmap;
    public Bitmap overlayBitmap;
    public ImageView backgroundView;
    public PanZoomViewDraw panZoomView = null;
    public Bitmap resultBitmap;
    public ProgressDialog progressDialog;
    public Random random = new Random();
    public int screenWidth;
    /**
     * Every StickerView that addSticker put into canvasContainer, in the order added;
     * getStickerViews hands out this same list.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();
    /**
     * Drawable resource ids for the sticker grid, filled once in onCreate.
     */
    public ArrayList<Integer> stickerIcons = new ArrayList<>();

    public ImageView previewView = null;
    public ImageView textButton;
    public ImageView stickersButton;
    public ImageView backButton;
    public ImageView hideOverlayButton;
    public ImageView showOverlayButton;
    public ImageView showLayoutButton;
    public ImageView saveButton;
    public ImageView framesButton;
    public FrameLayout canvasContainer;
    public SeekBar blurSeekBar;
    public TextView textDoneView;
    /** The blur panel that showOverlayBtn opens and the other tools close. */
    public View overlayView;
    /** The text dialog's bar with the add, confirm and edit buttons, shown once text is typed. */
    public LinearLayout doneLayout;
    public Bitmap maskBitmap;
    public int textWidth;
    public int textHeight;
    /** Where processImage writes the captured canvas for the save step to read back. */
    public String imagePath;

    /**
     * The same items array goes to PhotoSourceDialogListener as to the dialog, so the listener
     * sees the entries in the order they are shown.
     */
    public void showImageSourceDialog() {
        CharSequence[] items = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Image From...!");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setItems(items, new PhotoSourceDialogListener(privivik_PIPPhotoActivity.this, items));
        builder.show();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBackPressed() {
        // Back does not return to the previous screen. This editor finishes and MainActivity is
        // started with CLEAR_TOP, so an existing MainActivity instance is brought forward with the
        // activities above it removed.
        finish();
        Intent mm = new Intent(privivik_PIPPhotoActivity.this, MainActivity.class);
        mm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mm);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 111 is checked before the resultCode test, so it acts on any result. When the
        // share screen has set its static isExiting flag, this editor also finishes with
        // RESULT_OK, and the flag is reset so that a later return does not close the editor again.
        if (requestCode == 111 && privivik_ShareActivity.isExiting) {
            setResult(RESULT_OK);
            finish();
            privivik_ShareActivity.isExiting = false;
        }

        if (resultCode == RESULT_OK) {
           
            // Camera result: the image is read from tempPhotoFile, not from the intent, so the
            // capture must have been written to that file.
            if (requestCode == 3) {
                // Camera capture - photo is saved to tempPhotoFile
                originalBitmap = ImageLoaderFactory.decodeSampledBitmap(tempPhotoFile, this.targetWidth, this.targetHeight);
                originalBitmap = ImageLoaderFactory.rotateFromFile(tempPhotoFile, originalBitmap);
                if (originalBitmap != null) {
                    // Bitmap.copy with true returns a mutable ARGB_8888 bitmap. The same decode,
                    // rotate, copy and scale chain appears for gallery results and twice in
                    // onCreate, so a change to one copy should be made to all of them.
                    originalBitmap = originalBitmap.copy(Config.ARGB_8888, true);
                    scaledBitmap = ImageLoaderFactory.scaleBitmap(originalBitmap, this.targetWidth, this.targetHeight);
                    // The frame is reloaded over the new photo only while fromAsset is true. After
                    // the grid has returned fromAsset false, the photo is replaced without
                    // reloading.
                    if (fromAsset) {
                        loadFrame();
                    }
                }
            }
           
            else if (requestCode == 4) {
                // Gallery result: the URI is turned into a file path through the "_data" column.
                // An exception there or during decoding is caught below and leaves originalBitmap
                // as it was.
                imageUri = data.getData();
                try {
                    originalBitmap = ImageLoaderFactory.decodeSampledBitmap(new File(getPathFromUri(imageUri)), this.targetWidth, this.targetHeight);
                    originalBitmap = ImageLoaderFactory.rotateFromUri(getApplicationContext(), imageUri, this.originalBitmap);
                    if (originalBitmap != null) {
                        originalBitmap = originalBitmap.copy(Config.ARGB_8888, true);
                        scaledBitmap = ImageLoaderFactory.scaleBitmap(originalBitmap, this.targetWidth, this.targetHeight);
                        if (fromAsset) {
                            loadFrame();
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            else if (requestCode == 5 && data != null) {
                // Frame grid result: the extras decide whether a frame from assets is loaded. A
                // missing "fromAsset" extra counts as false, and then no frame is loaded.
                fromAsset = data.getBooleanExtra("fromAsset", false);
                if (fromAsset) {
                    assetPosition = data.getIntExtra("position", 0);
                    loadFrame();
                }
            }
         
        }
    }

    @Override
    public void onStop() {
        // Clears FLAG_KEEP_SCREEN_ON once the screen is no longer visible; onDestroy clears it
        // again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters in this method. Views and dialogs are bound and given listeners first,
        // then screen metrics and target sizes are computed, and only then is a starting photo
        // decoded, because decoding reads targetWidth and targetHeight.
        setContentView(R.layout.privivik_activity_pip_photo);
        waitDialog = new WaitDialog(this);
      
        canvasContainer = (FrameLayout) findViewById(R.id.canvasContainer);
        backgroundView = (ImageView) findViewById(R.id.primaryImageView);
        panZoomView = (PanZoomViewDraw) findViewById(R.id.imageView);
        previewView = (ImageView) findViewById(R.id.previewOverlay);
        hideOverlayButton = (ImageView) findViewById(R.id.previewOverlayToggle);
        saveButton = (ImageView) findViewById(R.id.hideBtn);
        framesButton = (ImageView) findViewById(R.id.resetBtn);

        hideOverlayButton.setOnClickListener(new HideOverlayClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        framesButton.setOnClickListener(new FramesClickListener(this));
        
        backButton = (ImageView) findViewById(R.id.close);
        backButton.setOnClickListener(new BackClickListener(this));

        textButton = (ImageView) findViewById(R.id.showDialogBtn);
        textButton.setOnClickListener(new ShowTextDialogClickListener(this));
        showOverlayButton = (ImageView) findViewById(R.id.showOverlayBtn);
        showOverlayButton.setOnClickListener(new ShowOverlayClickListener(this));
       
        stickersButton = (ImageView) findViewById(R.id.showSecondDialogBtn);
        stickersButton.setOnClickListener(new ShowStickerDialogClickListener(this));
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        overlayView = findViewById(R.id.overlayView);
        findViewById(R.id.photoSourceBtn).setOnClickListener(v -> showImageSourceDialog());
        
        // Text layout dialog
        this.textDialog = new Dialog(this);
        this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside does not close the dialog; it closes through dismissTextButton or when
        // text is added.
        this.textDialog.setCanceledOnTouchOutside(false);
        this.textDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.privivik_dialog_text, null));
        this.textDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        this.textInput = (EditText) this.textDialog.findViewById(R.id.text_input);
        this.textLayout = (LinearLayout) this.textDialog.findViewById(R.id.text_input_bar);
        this.textDoneView = (TextView) this.textDialog.findViewById(R.id.text_done);
        this.textView = (TextView) this.textDialog.findViewById(R.id.textLayoutResult);
        this.saveDrawingButton = (ImageView) this.textDialog.findViewById(R.id.text_save_drawing_btn);
        this.addTextButton = (ImageView) this.textDialog.findViewById(R.id.text_add_btn);
        this.confirmTextButton = (ImageView) this.textDialog.findViewById(R.id.text_confirm_btn);
        this.showLayoutButton = (ImageView) this.textDialog.findViewById(R.id.text_edit_again_btn);
        this.textShaderButton = (ImageView) this.textDialog.findViewById(R.id.text_gradient_btn);
        RadioGroup textGravityGroup = (RadioGroup) this.textDialog.findViewById(R.id.text_colour_row);
        this.textFrame = (FrameLayout) this.textDialog.findViewById(R.id.text_preview_frame);
        this.shadowLayout = (LinearLayout) this.textDialog.findViewById(R.id.text_style_panel);
        this.dismissTextButton = (ImageView) this.textDialog.findViewById(R.id.text_dialog_close);
        // The save-drawing button starts hidden, but its listener is still attached below, so
        // making it visible later needs no other change.
        this.saveDrawingButton.setVisibility(View.GONE);

        this.textDoneView.setOnClickListener(new TextDoneClickListener(this));
        this.saveDrawingButton.setOnClickListener(new SaveDrawingClickListener(this));
        this.addTextButton.setOnClickListener(new AddTextClickListener(this));
        this.confirmTextButton.setOnClickListener(new ConfirmTextClickListener(this));
        this.showLayoutButton.setOnClickListener(new ShowLayoutClickListener(this));

        this.shadowColorButton = (ImageView) this.textDialog.findViewById(R.id.text_shadow_color_btn);
        this.shadowOffsetBar = (SeekBar) this.textDialog.findViewById(R.id.text_shadow_offset);
        this.shadowRadiusBar = (SeekBar) this.textDialog.findViewById(R.id.text_shadow_radius);
        this.textureList = (privivik_HorizontalListView) this.textDialog.findViewById(R.id.filterImageContainer);
        
        // Both shadow bars run from 0 to 10 and start at the same values as shadowOffset and
        // shadowRadius. Progress is set before the listeners are attached further down, so these
        // initial values trigger no listener calls.
        shadowOffsetBar.setMax(10);
        shadowOffsetBar.setProgress(5);
        shadowRadiusBar.setMax(10);
        shadowRadiusBar.setProgress(2);
        
        // Arguments are radius, x offset, y offset and colour, so the preview has a shadow that
        // matches the bars before the user touches them.
        this.textView.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.shadowColor);
        
        shadowOffsetBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        shadowRadiusBar.setOnSeekBarChangeListener(new ShadowRadiusListener(this));
        
        this.shadowColorButton.setOnClickListener(new ShadowColorButtonListener(this));
        
        // Load texture assets
        this.textureAssetPaths = new ArrayList<>();
        AssetManager assetManager = getResources().getAssets();
        try {
            // Lists the "textture" asset folder. An empty or missing folder, or an IOException,
            // leaves the path list empty and the texture strip shows nothing.
            String[] textureFiles = assetManager.list("textture");
            if (textureFiles != null) {
                for (String file : textureFiles) {
                    textureAssetPaths.add("textture" + "/" + file);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        textureAdapter = new TextureListAdapter(this.textureAssetPaths, this);
        this.textureList.setAdapter(this.textureAdapter);
        this.textureList.setVisibility(View.VISIBLE);
        this.textureList.setOnItemClickListener(new TextureItemClickListener(this));
        
        // Load fonts
        this.typefaces = new ArrayList<>();
        this.typefaces.add(ImageLoaderFactory.getFont0(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont1(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont2(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont3(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont4(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont5(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont6(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont7(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont8(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont9(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont10(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont11(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont12(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont13(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont14(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont15(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont17(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont18(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont19(getApplicationContext()));
        this.typefaces.add(ImageLoaderFactory.getFont20(getApplicationContext()));
        
        this.fontList = (RecyclerView) this.textDialog.findViewById(R.id.fontSelector);
        this.fontList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        this.fontList.setItemAnimator(new NoAnimItemAnimator());
        this.typefaceAdapter = new TypefaceAdapter(this, this.typefaces, this);
        this.fontList.setAdapter(this.typefaceAdapter);
        
        this.textSizeBar = (SeekBar) this.textDialog.findViewById(R.id.textSizeChangeSeekBar);
        this.textSizeBar.setMax(100);
        // Progress 70 is set before TextSizeChangeListener is attached, so the starting value does
        // not go through that listener.
        this.textSizeBar.setProgress(70);
        
        this.textSizeBar.setOnSeekBarChangeListener(new TextSizeChangeListener(this));
        this.textShaderButton.setOnClickListener(new TextShaderClickListener(this));
       
        this.dismissTextButton.setOnClickListener(new DismissTextDialogListener(this));
        this.doneLayout = (LinearLayout) this.textDialog.findViewById(R.id.textDoneBar);
        // Both colour buttons route through the static helpers near the end of the class to
        // showTextColorPicker and showBackgroundColorPicker.
        this.textDialog.findViewById(R.id.textColorBtn).setOnClickListener(v -> openTextColorPicker(this));
        this.textDialog.findViewById(R.id.textBackgroundBtn).setOnClickListener(v -> openBackgroundColorPicker(this));
        
        // The order here is the order of the sticker grid, since the list is handed to
        // StickerGridAdapter as it is.
        this.stickerIcons.add(Integer.valueOf(2131165390));
        this.stickerIcons.add(Integer.valueOf(2131165401));
        this.stickerIcons.add(Integer.valueOf(2131165412));
        this.stickerIcons.add(Integer.valueOf(2131165423));
        this.stickerIcons.add(Integer.valueOf(2131165434));
        this.stickerIcons.add(Integer.valueOf(2131165444));
        this.stickerIcons.add(Integer.valueOf(2131165445));
        this.stickerIcons.add(Integer.valueOf(2131165446));
        this.stickerIcons.add(Integer.valueOf(2131165380));
        this.stickerIcons.add(Integer.valueOf(2131165381));
        this.stickerIcons.add(Integer.valueOf(2131165382));
        this.stickerIcons.add(Integer.valueOf(2131165383));
        this.stickerIcons.add(Integer.valueOf(2131165384));
        this.stickerIcons.add(Integer.valueOf(2131165385));
        this.stickerIcons.add(Integer.valueOf(2131165386));
        this.stickerIcons.add(Integer.valueOf(2131165387));
        this.stickerIcons.add(Integer.valueOf(2131165388));
        this.stickerIcons.add(Integer.valueOf(2131165389));
        this.stickerIcons.add(Integer.valueOf(2131165391));
        this.stickerIcons.add(Integer.valueOf(2131165392));
        this.stickerIcons.add(Integer.valueOf(2131165393));
        this.stickerIcons.add(Integer.valueOf(2131165394));
        this.stickerIcons.add(Integer.valueOf(2131165395));
        this.stickerIcons.add(Integer.valueOf(2131165396));
        this.stickerIcons.add(Integer.valueOf(2131165397));
        this.stickerIcons.add(Integer.valueOf(2131165398));
        this.stickerIcons.add(Integer.valueOf(2131165399));
        this.stickerIcons.add(Integer.valueOf(2131165400));
        this.stickerIcons.add(Integer.valueOf(2131165402));
        this.stickerIcons.add(Integer.valueOf(2131165403));
        this.stickerIcons.add(Integer.valueOf(2131165404));
        this.stickerIcons.add(Integer.valueOf(2131165405));
        this.stickerIcons.add(Integer.valueOf(2131165406));
        this.stickerIcons.add(Integer.valueOf(2131165407));
        this.stickerIcons.add(Integer.valueOf(2131165408));
        this.stickerIcons.add(Integer.valueOf(2131165409));
        this.stickerIcons.add(Integer.valueOf(2131165410));
        this.stickerIcons.add(Integer.valueOf(2131165411));
        this.stickerIcons.add(Integer.valueOf(2131165413));
        this.stickerIcons.add(Integer.valueOf(2131165414));
        this.stickerIcons.add(Integer.valueOf(2131165415));
        this.stickerIcons.add(Integer.valueOf(2131165416));
        this.stickerIcons.add(Integer.valueOf(2131165417));
        this.stickerIcons.add(Integer.valueOf(2131165418));
        this.stickerIcons.add(Integer.valueOf(2131165419));
        this.stickerIcons.add(Integer.valueOf(2131165420));
        this.stickerIcons.add(Integer.valueOf(2131165421));
        this.stickerIcons.add(Integer.valueOf(2131165422));
        this.stickerIcons.add(Integer.valueOf(2131165424));
        this.stickerIcons.add(Integer.valueOf(2131165425));
        this.stickerIcons.add(Integer.valueOf(2131165426));
        this.stickerIcons.add(Integer.valueOf(2131165427));
        this.stickerIcons.add(Integer.valueOf(2131165428));
        this.stickerIcons.add(Integer.valueOf(2131165429));
        this.stickerIcons.add(Integer.valueOf(2131165430));
        this.stickerIcons.add(Integer.valueOf(2131165431));
        this.stickerIcons.add(Integer.valueOf(2131165432));
        this.stickerIcons.add(Integer.valueOf(2131165433));
        this.stickerIcons.add(Integer.valueOf(2131165435));
        this.stickerIcons.add(Integer.valueOf(2131165436));
        this.stickerIcons.add(Integer.valueOf(2131165437));
        this.stickerIcons.add(Integer.valueOf(2131165438));
        this.stickerIcons.add(Integer.valueOf(2131165439));
        this.stickerIcons.add(Integer.valueOf(2131165440));
        this.stickerIcons.add(Integer.valueOf(2131165441));
        this.stickerIcons.add(Integer.valueOf(2131165442));
        this.stickerIcons.add(Integer.valueOf(2131165443));
        // The sticker dialog uses its own theme. Like the text dialog, it is built once, has a
        // transparent background, is centred vertically and is not closed by outside touches.
        this.stickerDialog = new Dialog(this, R.style.StickerDialogTheme);
        this.stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.stickerDialog.setCanceledOnTouchOutside(false);
        View stickerDialogView = LayoutInflater.from(this).inflate(R.layout.privivik_dialog_stickers, null);
        this.stickerDialog.setContentView(stickerDialogView);
        this.stickerDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        stickerGridAdapter = new StickerGridAdapter(this, this.stickerIcons);

        ImageView dismissStickerDialog = (ImageView) this.stickerDialog.findViewById(R.id.dismissDialog);
        dismissStickerDialog.setOnClickListener(new DismissStickerDialogListener(this));
        GridView stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.elements_list);
        stickerGrid.setAdapter(stickerGridAdapter);
        stickerGrid.setOnItemClickListener(new StickerPickItemClickListener(this));
       
        displayMetrics = new DisplayMetrics();
        // Initialize output directory for saving images
        String oldPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        outputDir = new File(oldPath + "/" + getResources().getString(R.string.app_name));
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        
        // Initialize temp photo file for camera capture
        if ("mounted".equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = this.displayMetrics.heightPixels;
        this.screenWidth = this.displayMetrics.widthPixels;
        // The target scales 1000 by screen height over 1280 and 706 by screen width over 720, in
        // integer arithmetic with the multiplication first. On a 1080 x 1920 screen this gives
        // 1920 * 1000 / 1280 = 1500 for targetWidth and 1080 * 706 / 720 = 1059 for targetHeight.
        this.targetWidth = 1000;
        this.targetHeight = 706;
        this.targetWidth = (this.screenHeight * this.targetWidth) / 1280;
        this.targetHeight = (this.screenWidth * this.targetHeight) / 720;

        // Check if an image was handed over
        if (ImageLoaderFactory.selectedImageUri != null) {
            imageUri = ImageLoaderFactory.selectedImageUri;
            try {
                originalBitmap = ImageLoaderFactory.decodeSampledBitmap(new File(getPathFromUri(this.imageUri)), this.targetWidth, this.targetHeight);
                originalBitmap = ImageLoaderFactory.rotateFromUri(getApplicationContext(), this.imageUri, this.originalBitmap);
                if (originalBitmap != null) {
                    originalBitmap = originalBitmap.copy(Config.ARGB_8888, true);
                    scaledBitmap = ImageLoaderFactory.scaleBitmap(originalBitmap, this.targetWidth, this.targetHeight);
                    loadFrame();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No image provided - load the temp photo file
            try {
                // Without a handed-over URI, the last camera capture is used. If decoding gives
                // null, loadFrame is not called and scaledBitmap stays unset.
                originalBitmap = ImageLoaderFactory.decodeSampledBitmap(this.tempPhotoFile, this.targetWidth, this.targetHeight);
                originalBitmap = ImageLoaderFactory.rotateFromFile(this.tempPhotoFile, originalBitmap);
                if (originalBitmap != null) {
                    originalBitmap = originalBitmap.copy(Config.ARGB_8888, true);
                    scaledBitmap = ImageLoaderFactory.scaleBitmap(originalBitmap, this.targetWidth, this.targetHeight);
                    loadFrame();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // callbacks.FontSelectListener
    public void onFontSelected(int position) {
        if (position == 0) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f0.ttf"));
        } else if (position == 1) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f1.ttf"));
        } else if (position == 2) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f2.ttf"));
        } else if (position == 3) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f3.TTF"));
        } else if (position == 4) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f4.TTF"));
        } else if (position == 5) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f5.ttf"));
        } else if (position == 6) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f6.ttf"));
        } else if (position == 7) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f7.otf"));
        } else if (position == 8) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f8.otf"));
        } else if (position == 9) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f9.ttf"));
        } else if (position == 10) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f10.otf"));
        } else if (position == 11) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f11.ttf"));
        } else if (position == 12) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f12.ttf"));
        } else if (position == 13) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f13.TTF"));
        } else if (position == 14) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f14.otf"));
        } else if (position == 15) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f15.TTF"));

        } else if (position == 16) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f17.ttf"));
        } else if (position == 17) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f18.ttf"));
        } else if (position == 18) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f19.TTF"));
        } else if (position == 19) {
            this.textView.setTypeface(Typeface.createFromAsset(getAssets(), "font/f20.TTF"));
        }
    }
   
    @TargetApi(17)
    public final Bitmap blur(Bitmap src, float radius) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Config.ARGB_8888);
        if (radius <= 0.0f) {
            radius = 0.1f;
        } else if (radius > 25.0f) {
            radius = 25.0f;
        }
        RenderScript rs = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(rs, src);
        Allocation output1 = Allocation.createFromBitmap(rs, output);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output1);
        output1.copyTo(output);
        rs.destroy();
        return output;
    }

    public static void launchPicker(privivik_PIPPhotoActivity activity) {
        // Dispatches on pickMode: 0 opens privivik_PIPGridAcivity with request code 5, whose
        // result onActivityResult reads; 1 shows an interstitial ad; any other value does nothing.
        if (activity.pickMode == 0) {
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), privivik_PIPGridAcivity.class), 5);
        } else if (activity.pickMode == 1) {
            activity.showInterstitialAd();
        }
    }

    /**
     * Takes the current sticker out of edit mode but keeps the reference, so a later addSticker or
     * setCurrentSticker still deselects it. deselectSticker does the same as a static call.
     */
    public final void clearCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
    }

    public static void deselectSticker(privivik_PIPPhotoActivity activity) {
        if (activity.currentSticker != null) {
            activity.currentSticker.setInEdit(false);
        }
    }

    public static void prepareInterstitial(privivik_PIPPhotoActivity activity) {
        // In this order: the sticker leaves edit mode, pickMode becomes 1 so that a later
        // launchPicker shows the ad, and then the wait dialog appears.
        activity.clearCurrentSticker();
        activity.pickMode = 1;
        activity.showWaitDialog();
    }

    /**
     * The listeners are set before show, and the dialog cannot be cancelled, so it stays until
     * dismissWaitDialog or other code dismisses it. About one second after showing,
     * ActivityTaskRunnable runs through a Handler bound to the calling thread's looper, which must
     * exist.
     */
    public void showWaitDialog() {
        waitDialog.listener = new WaitDialogListener(this);
        waitDialog.setCancelable(false);
        waitDialog.setOnDismissListener(new DialogDismissListener(this));
        waitDialog.show();
        new Handler().postDelayed(new ActivityTaskRunnable(this), 1000L);
    }

    public void dismissWaitDialog() {
        // Dismisses the shared wait dialog. processImage calls this after writing its file,
        // including after an IOException.
        waitDialog.dismiss();
    }

    /**
     * Reads the "_data" column of the first row for the URI. getColumnIndexOrThrow throws if the
     * provider has no such column; every caller in this class wraps the call in a catch-all. The
     * cursor is closed either way.
     */
    public String getPathFromUri(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
    }

/**
 * stickerBitmap must be set before this runs; addText sets it from the captured text. Each sticker
 * fills canvasContainer and is drawn above earlier children, because addView appends. It joins
 * stickerViews and becomes currentSticker in edit mode after the previous current sticker is
 * deselected.
 */
public final void addSticker() {
    StickerView sticker = new StickerView(this);
    sticker.setBitmap(stickerBitmap);
    sticker.setOperationListener(new ActivityStickerOperationHandler(this, sticker));
    FrameLayout.LayoutParams stickerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    canvasContainer.addView(sticker, stickerLayoutParams);
    stickerViews.add(sticker);
    if (currentSticker != null) {
        currentSticker.setInEdit(false);
    }
    currentSticker = sticker;
    sticker.setInEdit(true);
}

/**
 * Moves edit mode to stickerView, which must be non-null. Picking the sticker that is already
 * current turns edit mode off and then on again.
 */
public static void setCurrentSticker(privivik_PIPPhotoActivity activity, StickerView stickerView) {
    if (activity.currentSticker != null) {
        activity.currentSticker.setInEdit(false);
    }
    activity.currentSticker = stickerView;
    stickerView.setInEdit(true);
}

public final void showTextColorPicker() {
    // Both pickers open at initialColor and differ only in the listener that receives the chosen
    // colour.
    AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, initialColor, true, new TextColorListener(this));
    colorPicker.show();
}

public final void showBackgroundColorPicker() {
    AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, initialColor, true, new BackgroundColorListener(this));
    colorPicker.show();
}

/** Show an interstitial ad behind a loading dialog */
public void showInterstitialAd() {
    // Show loading dialog while ad loads
    final LoadingDialog loadingDialog = new LoadingDialog();
    loadingDialog.setCancelable(false);
    // The loading dialog cannot be cancelled, so it stays up until something holding a reference
    // to it dismisses it. Of the code here, only InterstitialAdHandler receives that reference.
    loadingDialog.show(getFragmentManager(), "");

    // Create a new interstitial ad each time
    InterstitialAd interstitialAd = new InterstitialAd(this,AppConfig.interstitialPlacementId);
    interstitialAd.setAdListener(new InterstitialAdHandler(this, loadingDialog, interstitialAd));

    // Load the ad
    interstitialAd.loadAd();
}

@SuppressLint("StaticFieldLeak")
public final void loadFrame() {
    // Starts a FrameLoadTask and returns at once, so the frame is not yet in place when this
    // method returns, and two calls in a row start two tasks.
    new FrameLoadTask(this).execute();
}

/**
 * Always builds a new blur. scaledBitmap must already be set. The strength 40 goes to
 * BitmapBlurer, not to the clamped blur method above.
 */
public Bitmap createBlurBitmap() {
    bitmapBlurer = new BitmapBlurer(this);
    // The new result replaces blurBitmap, and the previous bitmap is not recycled here.
    blurBitmap = bitmapBlurer.blur(scaledBitmap, 40);
    return blurBitmap;
}

/**
 * Captures the styled text view into stickerBitmap, places it on the photo as a sticker and closes
 * the text dialog.
 */
public static void addText(privivik_PIPPhotoActivity activity) {
    // captureView returns null when the text view draws no pixel with alpha above zero, for
    // example empty text on a transparent background.
    activity.stickerBitmap = activity.captureView(activity.textView);
    activity.addSticker();
    activity.textDialog.dismiss();
}

/**
 * Captures the composed canvas (photo, frame and stickers) and writes it as a PNG to imagePath in
 * the cache folder, where the save step reads it back; then closes the wait dialog.
 */
public void processImage() {
    // Captures the container at its current size and crops to its non-transparent pixels, so a
    // fully transparent border around the composition is cut off.
    resultBitmap = captureView(canvasContainer);
    // The same file name is used on every call, so each result overwrites the last one.
    imagePath = new File(getCacheDir(), "pip_result.png").getAbsolutePath();
    try {
        FileOutputStream out = new FileOutputStream(imagePath);
        // PNG is lossless, so the quality value 100 has no effect.
        resultBitmap.compress(CompressFormat.PNG, 100, out);
        out.close();
    } catch (IOException e) {
        e.printStackTrace();
    }
    dismissWaitDialog();
}

/** Take the typed text over into the text view and clear the input */
public static void applyInputText(privivik_PIPPhotoActivity activity) {
    // textValue keeps the typed string after the input is cleared, and the preview shows the same
    // text. An empty input gives an empty preview.
    activity.textValue = activity.textInput.getText().toString();
    activity.textView.setText(activity.textInput.getText().toString());
    activity.textInput.getText().clear();
}

/**
 * Scans every pixel with getPixel, so the cost grows with width times height; a 1000 x 700 capture
 * takes 700000 calls. It returns the tightest box around pixels with alpha above 0 as a new
 * bitmap. With opaque pixels only at (1,1) and (2,3), the box covers x 1..2 and y 1..3, giving a
 * bitmap 2 wide and 3 high.
 */
public Bitmap cropToContent(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int minX = width, minY = height;
    int maxX = -1, maxY = -1;

    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            int pixel = bitmap.getPixel(x, y);
            // Shifting right by 24 and then masking keeps the top byte of the ARGB int as 0 to
            // 255, even though the arithmetic shift copies the sign bit for opaque pixels.
            int alpha = (pixel >> 24) & 0xff; // Get alpha channel

            if (alpha > 0) { // Non-transparent pixel
                if (x < minX) minX = x;
                if (x > maxX) maxX = x;
                if (y < minY) minY = y;
                if (y > maxY) maxY = y;
            }
        }
    }

    // With no pixel found, the max values stay at -1, below the min values, so this test catches a
    // fully transparent bitmap.
    if (maxX < minX || maxY < minY) {
        // No content found
        return null;
    }

    // Create cropped bitmap
    return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
}

/** Capture view to bitmap, cropped to its non-transparent content */
public final Bitmap captureView(View view) {
    // getWidth and getHeight must both be above zero, because createBitmap throws for a zero size,
    // so the view must already be laid out.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return cropToContent(bitmap);
}

/** Save bitmap as a JPEG in the output directory */
public final void saveImageInCache(Bitmap finalBitmap) {
    // The file name is the time to the second plus ".jpeg". Two saves in the same second write to
    // the same file, and the later one replaces the earlier. AppConfig.savedImagePath is set only
    // once the file is written; when writing fails it stays null and a toast says so.
    Log.v("TAG","saveImageInCache is called");
    File root = Environment.getExternalStorageDirectory();
    
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = FileNameUtil.appendExtension(timeStamp, ".jpeg");
    File file = new File(outputDir, imageFileName);
    // This path and the one stored in AppConfig.savedImagePath are built the same way as outputDir in
    // onCreate, so all three must change together.
    String uri = "file://" + root.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + imageFileName;
    
    AppConfig.savedImagePath = null;
    
    Log.d("cache uri=", uri);
    
    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
        // JPEG has no alpha channel, so any transparency in finalBitmap is not kept in the file.
        finalBitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        // Remember the saved file's path
        AppConfig.savedImagePath = root.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + imageFileName;
        // Scan the new file so it appears in gallery
        getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    } catch (Exception exception) {
        exception.printStackTrace();
        Toast.makeText(this, "Image could not be saved.", Toast.LENGTH_SHORT).show();
    }
}

/**
 * Set texture from bitmap
 */
public final void setTextureShader(Bitmap textureBitmap) {
    // REPEAT on both axes tiles the texture when the text is larger than the bitmap. The shader
    // goes on the text view's own Paint, so it stays on every later draw of this view, including
    // the capture that addText turns into a sticker, until another shader replaces it.
    Shader bitmapShader = new BitmapShader(textureBitmap, TileMode.REPEAT, TileMode.REPEAT);
    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    Paint paint = textView.getPaint();
    paint.setShader(bitmapShader);
}

/**
 * Stores the position and returns the same value, so a caller can use the result directly.
 */
public static int setSelectedPosition(privivik_PIPPhotoActivity activity, int position) {
    activity.selectedPosition = position;
    return position;
}

/**
 * These static forwarders let code holding only the activity reference call its instance methods
 * and read its fields.
 */
public static Bitmap applyBlur(privivik_PIPPhotoActivity activity, Bitmap bitmap, float radius) {
    return activity.blur(bitmap, radius);
}

public static Bitmap captureViewOf(privivik_PIPPhotoActivity activity, View view) {
    return activity.captureView(view);
}

public static void saveImage(privivik_PIPPhotoActivity activity, Bitmap bitmap) {
    activity.saveImageInCache(bitmap);
}

public static void applyTexture(privivik_PIPPhotoActivity activity, Bitmap bitmap) {
    activity.setTextureShader(bitmap);
}

/**
 * Returns the activity's own list rather than a copy, as a raw ArrayList, so changes made through
 * it change stickerViews.
 */
public static ArrayList getStickerViews(privivik_PIPPhotoActivity activity) {
    return activity.stickerViews;
}

public static int getSelectedPosition(privivik_PIPPhotoActivity activity) {
    return activity.selectedPosition;
}

/**
 * Returns the live icon list that StickerGridAdapter was built with, as a raw ArrayList.
 */
public static ArrayList getStickerIcons(privivik_PIPPhotoActivity activity) {
    return activity.stickerIcons;
}

public static void addNewSticker(privivik_PIPPhotoActivity activity) {
    activity.addSticker();
}

/**
 * Called by the text dialog's colour button set up in onCreate; openBackgroundColorPicker below
 * serves the background button the same way.
 */
public static void openTextColorPicker(privivik_PIPPhotoActivity activity) {
    activity.showTextColorPicker();
}

public static void openBackgroundColorPicker(privivik_PIPPhotoActivity activity) {
    activity.showBackgroundColorPicker();
}

public static int getInitialColor(privivik_PIPPhotoActivity activity) {
    return activity.initialColor;
}

}
