/*
 * Drives a PrintDocumentAdapter through start, layout, write and finish, so that its output is
 * saved as a PDF at folder/fileName and onDone then runs. Each step starts only inside the
 * callback of the step before it.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;

/**
 * Writes a PrintDocumentAdapter's output straight to a PDF file. It lives in android.print
 * because the layout and write callbacks have package-private constructors.
 */
public class PdfPrint {
    /**
     * Passed as the new attributes of the single layout request. The old attributes are null, so
     * this is always a first layout.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void print(final PrintDocumentAdapter adapter, final File folder, final String fileName, final Runnable onDone) {
        adapter.onStart();
        adapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try {
                    // MODE_TRUNCATE cuts an existing file to zero length, so an older, longer PDF
                    // leaves no stale bytes behind. MODE_CREATE makes the file if it is absent.
                    ParcelFileDescriptor output = ParcelFileDescriptor.open(new File(folder, fileName),
                            ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                    // ALL_PAGES asks for every page the layout produced.
                    adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            // onFinish closes the adapter's print session before the caller is
                            // told. If open or onWrite throws, the error is only logged and onDone
                            // never runs.
                            adapter.onFinish();
                            onDone.run();
                        }
                    });
                } catch (Exception e) {
                    Log.e("PdfPrint", "Cannot write " + fileName, e);
                }
            }
        }, null);
    }
}
