package com.zalremex.mynotes.repots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@Config(shadows = NotesReportTest.LoadedWebView.class)
public class NotesReportTest extends ScreenTestBase {

    /**
     * Robolectric's WebView, remembering the one that loaded a page last. Printing is the
     * platform's: here its adapter lays out one page and writes a PDF header.
     */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        static WebView last;
        @RealObject WebView real;

        @Override
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            last = real;
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                    try {
                        new FileOutputStream(destination.getFileDescriptor()).write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
                        callback.onWriteFinished(pages);
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            };
        }
    }

    @Test
    public void pdfExportBuildsTheHtmlAndAsksForAFreeFileName() throws Exception {
        NotesModel note = new NotesModel("n1", "0", "Tom & Jerry", "Line one\nLine <two>", 1, "#ffcdd2", "", false, 1L, 1_650_000_000_000L);
        db.notesDao().insert(note);
        NotesPreviewActivity preview = start(NotesPreviewActivity.class, noteIntent(NotesPreviewActivity.class, db.notesDao().getNotesModel("n1")));

        preview.findViewById(R.id.option_export).performClick();
        tapInDialog(R.id.cardPdf);

        WebView page = LoadedWebView.last;
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        String container = "<b>Tom &amp; Jerry</b><br></br>Line one\nLine &lt;two&gt;<br></br> Last edited: "
                + AppConstants.getFormattedDate(note.getModified_date(), Constant.TEXT_DATE_FORMAT);
        assertEquals(AppConstants.convertToHtmlString(preview, "MyNotes.html").replace("#container", container), html);

        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///");
        Dialog name = latestDialog();
        name.findViewById(R.id.cardOk).performClick();
        assertEquals("Please enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        assertTrue(new File(AppConstants.getPublicPDFRootPath(), "Tom.pdf").createNewFile());
        ((EditText) name.findViewById(R.id.etRename)).setText(" Tom ");
        name.findViewById(R.id.cardOk).performClick();
        assertEquals("File already exists", snackbarText(preview));
        assertTrue(name.isShowing());

        ((EditText) name.findViewById(R.id.etRename)).setText("Jerry");
        name.findViewById(R.id.cardOk).performClick();
        idle();
        assertTrue(!name.isShowing());
        assertEquals("%PDF-1.4\n", new String(Files.readAllBytes(new File(AppConstants.getPublicPDFRootPath(), "Jerry.pdf").toPath()), StandardCharsets.US_ASCII));
        assertEquals("PDF saved: Jerry.pdf", snackbarText(preview));
    }
}
