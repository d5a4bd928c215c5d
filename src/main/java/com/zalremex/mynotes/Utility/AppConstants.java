/*
 * Static helpers that screens call directly. They share no fields: setDefaultEntary and the rating
 * dialog keep their state in AppPref flags. The rating dialog and shareApp both point at the app's
 * store page, built from the package name, and the rating dialog opens it through openUrl. Both
 * showSnackBar overloads end in the view-taking one, which posts to the main thread.
 * createWebPrintJob writes into the folder from getPublicPDFRootPath and reports a finished PDF
 * the same way. Date helpers format epoch milliseconds with patterns such as those in Constant.
 */
package com.zalremex.mynotes.Utility;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: dates, ids, messages, links, files and printing.
 */
public class AppConstants {

    public static final String PRIVACY_POLICY_URL = "https://zalremex.com/mynotes/privacy-policy.html";
    public static final String TERMS_OF_SERVICE_URL = "https://zalremex.com/mynotes/terms-of-service.html";
    public static final String DISCLOSURE_DIALOG_DESC = "My Notes keeps your notes, checklists and to-do items on this device only. "
            + "Storage access is used only to export notes and to back them up when you ask for it. "
            + "The free version shows ads, which may use your device's advertising identifier.";

    /**
     * From API 24 the flags argument is required, and FROM_HTML_MODE_LEGACY keeps the block
     * spacing of the older one-argument call, which is the only form available before that.
     */
    public static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Inserts once the folder row "0" ("Without folder") that notes without a folder join to.
     */
    public static void setDefaultEntary() {
        // The flag is set only after the insert returns, so if the insert throws, the flag stays
        // false and the next call tries again.
        if (!AppPref.isDefaultInserted()) {
            AppDatabase.getAppDatabase(App.getContext()).folderDao().insert(new FolderModel("0", "Without folder", 0));
            AppPref.setDefaultInserted(true);
        }
    }

    public static void showRattingDialog(Activity activity) {
        ratingDialog(activity, false);
    }

    /**
     * Same dialog; once the user answers it, it is not offered again on leaving an editor.
     */
    public static void showRattingDialogAction(Activity activity) {
        ratingDialog(activity, true);
    }

    /**
     * When storeAction is true, both buttons record an answer. Dismissing with back or an outside
     * touch records nothing, so the dialog can be offered again.
     */
    private static void ratingDialog(Activity activity, boolean storeAction) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("Enjoying My Notes? Please take a moment to rate us.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    if (storeAction) AppPref.setRateUsAction(true);
                    // The store link is built from the running package name, so it follows
                    // whatever application id the build has.
                    openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                })
                .setNegativeButton("Later", (dialog, which) -> {
                    if (storeAction) AppPref.setRateUsAction(true);
                })
                .show();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showToast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Safe from any thread; does nothing without a view.
     */
    public static void showSnackBar(View view, String message) {
        if (view == null) return;
        // Posting to the main looper lets background callers, such as the PDF completion callback,
        // show a Snackbar, which must be created on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * Tells on the main screen that a note was archived or unarchived; the calling screen
     * finishes at once.
     */
    public static void showSnackBar(boolean isArchive) {
        // The static main-screen view is used, so nothing is shown while it is null.
        showSnackBar(MainActivity.mMainActivityView, isArchive ? "Note archived" : "Note unarchived");
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getFormattedDate(long millis, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Card date: "Today" for a date on the current day.
     */
    public static String getFormattedDateToday(long millis, String pattern) {
        // isToday compares against the current day in the device time zone. A time from earlier
        // today gives "Today"; anything else goes through getFormattedDate with the given pattern.
        return DateUtils.isToday(millis) ? "Today" : getFormattedDate(millis, pattern);
    }

    public static Date getDate(long millis) {
        return new Date(millis);
    }

    /**
     * Text size in sp of a note body for the levels 1 to 6.
     */
    public static float getContentNotesSize(int level) {
        // Integer math, then widened to float: level 1 gives 14, level 3 gives 18 and level 6
        // gives 24. Level 0 would give 12.
        return 12 + level * 2;
    }

    public static String getSharingNotes(List<CheckListModel> list) {
        StringBuilder builder = new StringBuilder();
        for (CheckListModel model : list) {
            // Checked items get a filled circle and unchecked items an open one. Every item ends
            // with a newline, and an empty list gives empty text.
            builder.append(model.isChecked() ? "● " : "○ ").append(model.getCheckListTitle()).append("\n");
        }
        return builder.toString();
    }

    public static File getDownloadFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyNotes");
        // mkdirs does nothing when the folder already exists.
        folder.mkdirs();
        return folder;
    }

    public static void refreshGallery(File file) {
        // Scanning makes the new file visible to media and gallery apps. The null MIME types let
        // the scanner infer the type from the extension, and no completion callback is used.
        MediaScannerConnection.scanFile(App.getContext(), new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks and decodes it as UTF-8.
     * Try-with-resources closes the stream on both paths.
     */
    public static String convertToHtmlString(Activity activity, String assetName) {
        try (InputStream in = activity.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("AppConstants", "Cannot read " + assetName, e);
            // On a read failure the error is logged, and the caller gets empty text instead of an
            // exception.
            return "";
        }
    }

    /**
     * Exported PDFs go to the app's own documents folder, which needs no permission.
     */
    public static File getPublicPDFRootPath() {
        File folder = new File(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "MyNotes");
        folder.mkdirs();
        return folder;
    }

    public static boolean isFileExists(File dir, String fileName) {
        return new File(dir, fileName).exists();
    }

    /**
     * Prints the page loaded in the WebView to fileName in getPublicPDFRootPath().
     */
    public static void createWebPrintJob(Activity activity, WebView webView, View anchor, String fileName, String type) {
        // Output is A4 at 600 dpi with no margins, so the page content fills the sheet.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // The last argument is the completion callback. It reports the saved file name on the
        // anchor through showSnackBar, which posts to the main thread.
        new PdfPrint(attributes).print(webView.createPrintDocumentAdapter(fileName), getPublicPDFRootPath(), fileName,
                () -> showSnackBar(anchor, "PDF saved: " + fileName));
    }

    public static boolean isSdkVersionSupported() {
        // API 23, the same level that gates isDeviceSecure below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure exists only from API 23; earlier versions fall back to isKeyguardSecure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        }
        return keyguardManager.isKeyguardSecure();
    }

    public static void showLog(String message) {
        // All debug output shares the "MyNotes" tag, so it can be filtered in one place.
        Log.d("MyNotes", message);
    }
}
