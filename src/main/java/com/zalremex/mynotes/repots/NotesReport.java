/*
 * Turns one note, or a list of notes, into HTML, renders it in a WebView created in code, and once
 * the page has loaded asks for a file name before passing the WebView to a print job named with a
 * .pdf extension. printHtml and printHtmlMultiple show a progress dialog and build the page on an
 * io thread by filling the #container marker of the MyNotes.html template from
 * AppConstants.convertToHtmlString. On the main thread they then dismiss the dialog and call
 * loadUrl, whose onPageFinished opens the naming dialog. The constructor used decides which print
 * method has data: the single-note one sets checkNoteslistCombine and noteType, the list one sets
 * checkNoteslistCombineList.
 */
package com.zalremex.mynotes.repots;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalremex.mynotes.CallbackListener.OnShowProgressDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.databinding.PdfRenameDialogBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotesReport {
    /**
     * Set only by the list constructor and read only by createHtmlMultiple.
     */
    List<CheckNoteslistCombine> checkNoteslistCombineList;
    /**
     * Set only by the single-note constructor and read by createHtml.
     */
    CheckNoteslistCombine checkNoteslistCombine;
    Activity context;
    /**
     * Holds the latest generated page; it is written on the io thread and read in the main-thread
     * subscriber after the Observable emits.
     */
    String html = "";
    /**
     * Root content view of the activity, passed on to createWebPrintJob.
     */
    View activityView;
    /**
     * Public, so callers can clear or dispose pending HTML builds; each print call clears it
     * first, dropping any build still running from an earlier call.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    WebView webView;
    boolean isHtml = false;
    String type;
    /**
     * Chooses the layout in createHtml: 1 prints the title and body, and any other value prints
     * the checklist items.
     */
    int noteType;


    public NotesReport(Activity context, CheckNoteslistCombine checkNoteslistCombine, int noteType) {
        this.context = context;
        this.checkNoteslistCombine = checkNoteslistCombine;
        this.activityView = context.findViewById(android.R.id.content);
        this.noteType = noteType;
    }

    public NotesReport(Activity context, List<CheckNoteslistCombine> checkNoteslistCombineList) {
        this.context = context;
        this.checkNoteslistCombineList = checkNoteslistCombineList;
        this.activityView = context.findViewById(android.R.id.content);
    }

    /**
     * Builds and shows the page for the single note. The work starts from the dialog's onShow
     * callback, so the progress dialog is on screen before the build begins.
     */
    public void printHtml() {
        AllDialog.DataListProgressDialog(context, new OnShowProgressDialogClick() {
            @Override
            public void onShow() {
                disposable.clear();
                disposable.add(Observable.fromCallable(() -> {
                            html = createHtml(AppConstants.convertToHtmlString(context, "MyNotes.html"));
                            // The emitted value is ignored; a non-null value is returned because
                            // RxJava 2 does not allow a callable to emit null.
                            return false;
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    AllDialog.dismissDialog();
                                    loadUrl(html);
                                })
                );
            }
        });
    }


    /**
     * Follows the same flow as printHtml but builds the page from the whole list through
     * createHtmlMultiple.
     */
    public void printHtmlMultiple() {
        AllDialog.DataListProgressDialog(context, new OnShowProgressDialogClick() {
            @Override
            public void onShow() {
                disposable.clear();
                disposable.add(Observable.fromCallable(() -> {
                            html = createHtmlMultiple(AppConstants.convertToHtmlString(context, "MyNotes.html"));
                            return false;
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    AllDialog.dismissDialog();
                                    loadUrl(html);
                                })
                );
            }
        });
    }

    public void setIsHtml(boolean html) {
        isHtml = html;
    }

    /**
     * String.valueOf turns a null title or body into the text "null" rather than throwing, and
     * htmlEncode turns characters such as < and & into entities, so note text appears literally
     * instead of being read as tags.
     */
    private static String encodeText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Writes a bold title, then either the escaped body or one line per checklist item, then a
     * Last edited line formatted with TEXT_DATE_FORMAT, and puts the result in place of every
     * #container in the template.
     */
    private String createHtml(String html) {
        StringBuilder tableTextBuilder = new StringBuilder();
        if (noteType == 1) {
            tableTextBuilder.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
            tableTextBuilder.append("<br></br>");
            tableTextBuilder.append(encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getBody()));
            tableTextBuilder.append("<br></br>").append(" Last edited: ").append(AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
        } else {
            tableTextBuilder.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
            tableTextBuilder.append("<br></br>");
            // The item list must be non-null; an empty list prints only the title and the Last
            // edited line.
            for (CheckListModel checkListModel : checkNoteslistCombine.getCheckListModel()) {
                // Checked items get a filled circle and unchecked ones a hollow circle; for
                // example, a checked "Milk" and an unchecked "Eggs" give two lines, filled-circle
                // Milk and hollow-circle Eggs, each ending in <br>.
                if (checkListModel.isChecked()) {
                    tableTextBuilder.append("\u25CF ");
                    tableTextBuilder.append(encodeText(checkListModel.getCheckListTitle()));
                } else {
                    tableTextBuilder.append("\u25CB ");
                    tableTextBuilder.append(encodeText(checkListModel.getCheckListTitle()));
                }
                tableTextBuilder.append("<br>");
            }
            tableTextBuilder.append("<br></br>").append(" Last edited: ").append(AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
        }
        html = html.replace("#container", tableTextBuilder.toString());
        return html;
    }

    /**
     * Joins every note in list order, each followed by a blank line, a row of = signs and another
     * break. Here each note's own notesType picks its layout, not the noteType field. An empty
     * list leaves #container replaced by nothing.
     */
    private String createHtmlMultiple(String html) {

        StringBuilder tableTextBuilder = new StringBuilder();
        for (CheckNoteslistCombine noteCombine : checkNoteslistCombineList) {
            if (noteCombine.getNotesModelCombine().getNotesModel().getNotesType() == 1) {
                tableTextBuilder.append("<b>" + encodeText(noteCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
                tableTextBuilder.append("<br></br>");
                tableTextBuilder.append(encodeText(noteCombine.getNotesModelCombine().getNotesModel().getBody()));
                tableTextBuilder.append("<br></br>").append(" Last edited: ").append(AppConstants.getFormattedDate(noteCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
                tableTextBuilder.append("<br></br>");
            } else {
                tableTextBuilder.append("<b>" + encodeText(noteCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
                tableTextBuilder.append("<br></br>");
                // Each checklist note in the list needs a non-null item list, or the loop throws
                // on the io thread.
                for (CheckListModel checkListModel : noteCombine.getCheckListModel()) {
                    if (checkListModel.isChecked()) {
                        tableTextBuilder.append("\u25CF ");
                        tableTextBuilder.append(encodeText(checkListModel.getCheckListTitle()));
                    } else {
                        tableTextBuilder.append("\u25CB ");
                        tableTextBuilder.append(encodeText(checkListModel.getCheckListTitle()));
                    }
                    tableTextBuilder.append("<br>");
                }
                tableTextBuilder.append("<br></br>").append(" Last edited: ").append(AppConstants.getFormattedDate(noteCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
                tableTextBuilder.append("<br></br>");
            }
            tableTextBuilder.append("=============================================================================================================================");
            tableTextBuilder.append("<br></br>");
        }
        html = html.replace("#container", tableTextBuilder.toString());
        return html;
    }

    /**
     * Escapes each item title and adds a line break after it; an empty list gives an empty string.
     */
    private String getTableText(List<CheckListModel> items) {
        StringBuilder tableTextBuilder = new StringBuilder();

        for (CheckListModel checkListModel : items) {
            tableTextBuilder.append(encodeText(checkListModel.getCheckListTitle()));
            tableTextBuilder.append("<br></br>");
        }
        return tableTextBuilder.toString();
    }

    private void addItemsToTable(List<CheckListModel> items, String table, StringBuilder text) {
    }

    /**
     * Fills one template slot: a non-empty val replaces every occurrence of target, while a null
     * or empty val hides the element whose id attribute equals tag. For example, tag "phone" turns
     * id="phone" into  id="phone" style="display: none;".
     */
    public String setDetails(String val, String target, String tag, String text) {
        if (val == null) {
            text = getHideTag(text, getDetailTag(), tag);
        } else {
            if (val.length() == 0) {
                text = getHideTag(text, getDetailTag(), tag);
            } else {
                text = text.replace(target, val);
            }
        }
        return text;
    }

    /**
     * Matches only the exact text of a space, id=, and the id in double quotes, so an id written
     * with single quotes or without a leading space stays visible.
     */
    private String getHideTag(String text, String target, String id) {
        target = " id=\"" + id + "\"";
        String replacement = target + " style=\"display: none;\"";
        text = text.replace(target, replacement);
        return text;
    }

    private String getHideTag(String text, String id) {
        String target = " id=\"" + id + "\"";
        String replacement = target + " style=\"display: none;\"";
        text = text.replace(target, replacement);
        return text;
    }

    /**
     * Creates a fresh WebView on each call, turns on JavaScript and wide-viewport scaling, and
     * loads the page with a file base URL so relative references in the HTML resolve against that
     * folder. Exceptions thrown during setup are printed and swallowed, so no naming dialog
     * appears if setup fails.
     */
    public void loadUrl(String html) {
        try {
            webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The Back key steps back through the WebView's history when it has any.
            webView.setOnKeyListener(new backInWB());
            webView.setWebViewClient(new WebViewClient() {

                // The naming dialog opens only after the page has finished loading, so the WebView
                // passed to the print job already holds the rendered page.
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    OpenDialogEditReportName(context, view, activityView);
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }
            });
            // Declaring UTF-8 keeps the circle markers and any non-ASCII note text intact.
            webView.loadDataWithBaseURL("file:////data/user/0/com.zalremex.mynotes/", html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a cancelable naming prompt. OK trims the text and appends .pdf, so "  Groceries "
     * becomes Groceries.pdf. Blank input shows a toast, and a name already in the public PDF
     * folder shows a snackbar; in both cases the dialog stays open. Otherwise the print job starts
     * and the dialog closes.
     */
    public void OpenDialogEditReportName(Activity context, WebView webView, View view) {
        Dialog mBottomSheetDialog = new Dialog(context, R.style.DialogCustomTheme);
        PdfRenameDialogBinding binding = PdfRenameDialogBinding.inflate(LayoutInflater.from(context));
        mBottomSheetDialog.setContentView(binding.getRoot());
        mBottomSheetDialog.setCancelable(true);

        // The window size and background are set after setContentView, so the dialog spans the
        // full width with a transparent frame around the layout.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.show();
        binding.etRename.requestFocus();

        binding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        binding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etRename.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please enter file name", Toast.LENGTH_SHORT).show();
                } else {
                    String fileName = binding.etRename.getText().toString().trim() + ".pdf";
                    if (AppConstants.isFileExists(AppConstants.getPublicPDFRootPath(), fileName)) {
                        AppConstants.showSnackBar(context.findViewById(android.R.id.content), "File already exists");
                    } else {
                        AppConstants.createWebPrintJob(context, webView, view, fileName, type);
                        mBottomSheetDialog.dismiss();
                    }
                }
            }
        });
    }


    public static String getDetailTag() {
        return "";
    }


    /**
     * Returns one table-row template with eight #-prefixed placeholder cells, meant to be filled
     * by text replacement.
     */
    private String getTableRow() {
        return "<tr style=\"border-bottom:1px dotted #ccc\">\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#present</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#absent</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#halfday</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#holiday</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#weekoff</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#notset</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 18%;text-align: center;\">#overtimeHours</td>\n" +
                "\t\t\t\t\t\t\t<td style=\"width: 18%;text-align: center;\">#overtimeWages</td>\n" +
                "\t\t\t\t\t\t</tr>";
    }


    /**
     * Consumes only the key-down of Back while the WebView can go back; the matching key-up and
     * all other keys fall through to default handling.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            WebView webView = (WebView) v;
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
    }
}
