/*
 * Drives the PDF export from the note preview screen, with WebView printing replaced by
 * ShadowPrintingWebView. The test builds the expected HTML from the note and the MyNotes.html
 * template. It then walks the file-name dialog through an empty name, a name that already exists
 * and a free name. The saved file's bytes are compared with that HTML, once on the default path
 * and once with permission granted below Android Q.
 */
package com.zalremex.mynotes.repots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.ShadowPrintingWebView;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@Config(shadows = ShadowPrintingWebView.class)
public class NotesReportTest extends ScreenTestBase {

    @Test
    public void pdfExportBuildsTheHtmlAndAsksForAFreeFileName() throws Exception {
        // The title and body contain &, < and >, so the expected HTML also checks escaping; the
        // modified date feeds the "Last edited" line.
        NotesModel note = new NotesModel("n1", "0", "Tom & Jerry", "Line one\nLine <two>", 1, "#ffcdd2", "", false, 1L, 1_650_000_000_000L);
        db.notesDao().insert(note);
        NotesPreviewActivity preview = start(NotesPreviewActivity.class, noteIntent(NotesPreviewActivity.class, db.notesDao().getNotesModel("n1")));

        preview.findViewById(R.id.option_export).performClick();
        tapInDialog(R.id.cardPdf);

        // This is the markup built from the note: the escaped title in bold, then the escaped body
        // with its newline kept, then the formatted edit date. It replaces the #container marker
        // in the template.
        String container = "<b>Tom &amp; Jerry</b><br></br>Line one\nLine &lt;two&gt;<br></br> Last edited: "
                + AppConstants.getFormattedDate(note.getModified_date(), Constant.TEXT_DATE_FORMAT);
        String html = AppConstants.convertToHtmlString(preview, "MyNotes.html").replace("#container", container);

        Dialog name = latestDialog();
        name.findViewById(R.id.cardOk).performClick();
        // An empty name is rejected with a toast and the dialog stays open.
        assertEquals("Please enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        // Tom.pdf is created beforehand, and the entered " Tom " still collides with it. The name
        // is therefore trimmed before the existence check.
        assertTrue(new File(AppConstants.getPublicPDFRootPath(), "Tom.pdf").createNewFile());
        ((EditText) name.findViewById(R.id.etRename)).setText(" Tom ");
        name.findViewById(R.id.cardOk).performClick();
        assertEquals("File already exists", snackbarText(preview));
        assertTrue(name.isShowing());

        ((EditText) name.findViewById(R.id.etRename)).setText("Jerry");
        name.findViewById(R.id.cardOk).performClick();
        // idle lets queued work finish before the dialog state and the file are checked.
        idle();
        assertTrue(!name.isShowing());
        assertEquals(html, new String(Files.readAllBytes(new File(AppConstants.getPublicPDFRootPath(), "Jerry.pdf").toPath()), StandardCharsets.UTF_8));
        assertEquals("PDF saved: Jerry.pdf", snackbarText(preview));

        // The export is repeated on the below-Android-Q permission path with permission granted.
        // Its output must match the same HTML.
        grantedBelowQ(preview, () -> {
            preview.findViewById(R.id.option_export).performClick();
            tapInDialog(R.id.cardPdf);
        });
        ((EditText) latestDialog().findViewById(R.id.etRename)).setText("Granted");
        latestDialog().findViewById(R.id.cardOk).performClick();
        idle();
        assertEquals(html, new String(Files.readAllBytes(new File(AppConstants.getPublicPDFRootPath(), "Granted.pdf").toPath()), StandardCharsets.UTF_8));
    }
}
