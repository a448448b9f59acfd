/*
 * Builds and shows a custom dialog entirely in code, taking every color, size, text and the image
 * from dialog_2 and loading three fonts from assets. A counter in default SharedPreferences limits
 * how often it appears: showDialog builds the dialog only when always-show is on or the stored
 * count is below dialog_2's show count, and raises the count after each display. The first button
 * gets a DialogClickListener holding the dialog, the second opens dialog_2's link, and touch
 * listeners swap both buttons' colors while pressed. The window background, corner radius and
 * width are set after show().
 */
package com.privetia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToastDialog extends Activity {


    public static void showDialog(final Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int toastCount = prefs.getInt("toast_count", 0);
        // Get the display settings of the dialog
        boolean isAlwaysShowToast = dialog_2.isAlwaysShowToast();
        int maxToastCount = dialog_2.getShowCount();

        // With a show count of 3 and always-show off, the dialog appears for stored counts 0, 1
        // and 2, the count reaches 3, and later calls build nothing; with always-show on, the
        // count keeps rising but is ignored.
        if (isAlwaysShowToast || toastCount < maxToastCount) {
            // All three fonts are loaded from assets on every call, and createFromAsset throws if
            // a file is missing, before any dialog exists.
            Typeface titlefont = Typeface.createFromAsset(context.getAssets(), "dialog_title.ttf");
            Typeface mesgfont = Typeface.createFromAsset(context.getAssets(), "dialog_mesg.ttf");
            Typeface buttonfont = Typeface.createFromAsset(context.getAssets(), "dialog_button.ttf");
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and taps outside the dialog leave it open.
            dialog.setCancelable(false);

            // Create a LinearLayout
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // These margins, and the sizes and margins further down, are raw pixel values, not dp.
            linearLayoutParams.setMarginEnd(20);
            linearLayoutParams.setMarginStart(20);
            linearLayout.setLayoutParams(linearLayoutParams);

            // Create top background
            LinearLayout topBackground = new LinearLayout(context);
            topBackground.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams topBackgroundParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            topBackgroundParams.gravity = Gravity.CENTER_HORIZONTAL;
            topBackgroundParams.topMargin = 0;
            topBackground.setLayoutParams(topBackgroundParams);

            // Set the background color of top background
            topBackground.setBackgroundColor(dialog_2.getTopBackgroundColor());
            // Create an ImageView
            final ImageView imageView = new ImageView(context);

            // Set LayoutParams to center the ImageView
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dialog_2.getImageWidth(), dialog_2.getImageHeight());
            imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageViewParams.topMargin=30;

            // Set the image programmatically
            String base64Image = dialog_2.getImage();
            // The image string must contain a comma, and only the segment after the first comma is
            // Base64-decoded; a string with no comma throws ArrayIndexOutOfBoundsException here.
            String base64String = base64Image.split(",")[1];
            byte[] decodedBytes = Base64.decode(base64String, Base64.NO_WRAP);
            // decodeByteArray returns null for bytes that do not form an image, which leaves the
            // ImageView empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            imageView.setImageBitmap(bitmap);
            imageView.setLayoutParams(imageViewParams);

            // Add the ImageView to the LinearLayout
            topBackground.addView(imageView);

            // Create a TextView
            final TextView textView = new TextView(context);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            textViewParams.topMargin = 20;
            textViewParams.bottomMargin=20;
            // With a single argument, setTextSize treats the value as sp, unlike the pixel margins
            // around it.
            textView.setTextSize(dialog_2.getTitleTextSize());
            textView.setTypeface(titlefont);
            textView.setTextColor(dialog_2.getTitleColor());
            textView.setLayoutParams(textViewParams);
            textView.setText(dialog_2.getDialogTitle());
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            // Add the TextView to the LinearLayout
            topBackground.addView(textView);

            // Add the top background to the root layout
            linearLayout.addView(topBackground);

            // Create another TextView
            final TextView anotherTextView = new TextView(context);
            LinearLayout.LayoutParams anotherTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            anotherTextViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            anotherTextViewParams.topMargin = 20;
            anotherTextViewParams.setMarginStart(10);
            anotherTextViewParams.setMarginEnd(10);
            anotherTextViewParams.bottomMargin=10;
            anotherTextView.setTextSize(dialog_2.getMesgTextSize());
            anotherTextView.setTypeface(mesgfont);
            anotherTextView.setTextColor(dialog_2.getMesgColor());
            anotherTextView.setLayoutParams(anotherTextViewParams);
            anotherTextView.setText(dialog_2.getDialogMesg());
            anotherTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            anotherTextView.setPadding(20, 0, 20, 0);
            linearLayout.addView(anotherTextView);

            // Create a LinearLayout for two buttons
            LinearLayout buttonsLayout = new LinearLayout(context);
            buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams buttonsLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonsLayoutParams.gravity = Gravity.BOTTOM;
            buttonsLayoutParams.topMargin = 10;
            buttonsLayoutParams.bottomMargin=10;
            buttonsLayout.setLayoutParams(buttonsLayoutParams);
            GradientDrawable buttonsBackgroundDrawable = new GradientDrawable();
            buttonsLayout.setBackground(buttonsBackgroundDrawable);
            buttonsLayout.setPadding(20, 20, 20, 20);

            // Create the first button
            final Button button1 = new Button(context);
            button1.setText(dialog_2.getbtn1Title());
            LinearLayout.LayoutParams button1Params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 2); // Use weight attribute for equal width
            // Button1 has 30 px outside and 15 px toward button2, and button2 mirrors this with 15
            // and 30, so the gap between them is 30 px; button2's bottom margin is 0 instead of
            // 10.
            button1Params.setMargins(30, 10, 15, 10);
            // The fixed 110 px height overrides the WRAP_CONTENT passed to the constructor.
            button1Params.height=110;
            button1.setLayoutParams(button1Params);
            button1.setWidth(0); // Width comes from the layout weight
            // Set the background for the first button


            GradientDrawable button1Background = new GradientDrawable();
            button1Background.setCornerRadius(dialog_2.getbtn1Radius());
            button1.setTypeface(buttonfont);
            button1.setTextSize(dialog_2.getbtn1TextSize());

            button1Background.setColor(dialog_2.getbtn1BackColor());
            // Button1TouchListener later recolors this same GradientDrawable instance, so the
            // stroke set after this call still applies to what the button shows.
            button1.setBackground(button1Background);
            // Set the stroke for the first button
            button1Background.setStroke(0, Color.parseColor("#999999")); // Set stroke color

            // Set text color for the first button
            button1.setTextColor(dialog_2.getbtn1Color());

            // Add onTouchListener for press effect
            button1.setOnTouchListener(new Button1TouchListener(button1Background, button1));


            // Add the first button to the layout
            buttonsLayout.addView(button1);

            // Create the second button
            final Button button2 = new Button(context);
            button2.setText(dialog_2.getbtn2Title());
            LinearLayout.LayoutParams button2Params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 2); // Use weight attribute for equal width
            button2Params.setMargins(15, 10, 30, 0);
            button2Params.height=110;
            button2.setLayoutParams(button2Params);
            button2.setWidth(0); // Width comes from the layout weight

            GradientDrawable button2Background = new GradientDrawable();
            button2Background.setCornerRadius(dialog_2.getbtn2Radius());
// Set the background for the second button
            button2Background.setColor(dialog_2.getbtn2BackColor());
            button2.setBackground(button2Background);
            button2.setTypeface(buttonfont);
            button2.setTextSize(dialog_2.getbtn2TextSize());
            button2.setTextColor(dialog_2.getbtn2Color());

            // Add onTouchListener for press effect
            button2.setOnTouchListener(new Button2TouchListener(button2Background, button2));
            // Add the second button to the layout
            buttonsLayout.addView(button2);



            linearLayout.addView(buttonsLayout);

            // Add the LinearLayout to the dialog
            dialog.setContentView(linearLayout);

            // Add click listeners for the buttons
            button1.setOnClickListener(new DialogClickListener(dialog));
            // The click listeners still fire because both touch listeners return false;
            // LinkClickListener opens the link without dismissing this dialog.
            button2.setOnClickListener(new LinkClickListener(context));




            // Show the dialog
            dialog.show();
            // The new count is saved with apply(), which writes asynchronously, and it rises even
            // when always-show is on.
            toastCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("toast_count", toastCount);
            editor.apply();
            // Set the dialog background and radius
            GradientDrawable dialogDrawable = new GradientDrawable();
            // This rounded drawable replaces the window background, so the dialog's corners and
            // fill come from dialog_2's radius and background color.
            dialogDrawable.setColor(dialog_2.getDialogBackgroundColor());
            dialogDrawable.setCornerRadius(dialog_2.getDialogRadius());

// Set the window background and layout params for the dialog
            dialog.getWindow().setBackgroundDrawable(dialogDrawable);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting, so only the
            // width and height change.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // The width is 70% of the screen width in pixels, truncated to an int, so 1080 px
            // gives 756.
            int desiredWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
            layoutParams.width = desiredWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setAttributes(layoutParams);
        }



    }

}
