/*
 * Robolectric tests of the main screen: switching between the three tab fragments, creating a note
 * or checklist through the add dialog and its editors, sorting, every bottom-sheet drawer entry,
 * free versus pro behaviour, the order in which back closes things, ad consent, screens without
 * ads, and the billing check at startup. startMain stores the activity in main. newNoteEditor
 * records the launch intent in request so that backToMain can return the editor's result to main.
 * PaidBilling is placed in App's static billingClient field so startup sees an owned purchase.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainActivityTest extends ScreenTestBase {

    /**
     * The main screen under test, set by startMain and therefore also by newNoteEditor.
     */
    private MainActivity main;
    /**
     * The intent main used to start the editor, kept so receiveResult can match the result to it.
     */
    private Intent request;

    @Test
    public void tabsSwitchTheFragments() {
        startMain();
        // The title may contain non-breaking spaces, so they are turned into plain spaces and
        // trimmed before comparing.
        assertEquals("My Notes", text(R.id.tv_toolbar_title).replace('\u00a0', ' ').trim());
        FragmentManager fm = main.getSupportFragmentManager();
        TabLayout tabs = main.findViewById(R.id.tabLayout);

        tabs.getTabAt(1).select();
        idle(300);
        // Each tab must leave exactly its own fragment shown; the bottom bar is hidden on the
        // second tab and shown again on the third.
        assertVisibleFragment(fm, "2");
        assertEquals(View.GONE, main.findViewById(R.id.bottomView).getVisibility());

        tabs.getTabAt(2).select();
        idle(300);
        assertVisibleFragment(fm, "3");
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomView).getVisibility());

        tabs.getTabAt(0).select();
        idle(300);
        assertVisibleFragment(fm, "1");
    }

    @Test
    public void aSavedNewTextNoteShowsInNotes() throws Exception {
        Activity editor = newNoteEditor(R.id.cardNotes);
        assertTrue(editor instanceof NotesEditorActivity);

        ((EditText) editor.findViewById(R.id.etTitle)).setText("Shopping");
        ((EditText) editor.findViewById(R.id.noteText)).setText("milk");
        editor.findViewById(R.id.btnSave).performClick();
        backToMain(editor);

        assertEquals(Collections.singletonList("Shopping"), notesTitles());
        // The body is read from the database, because the list only shows titles here.
        assertEquals("milk", db.checkListDao().getCheckNotes().get(0).getNotesModel().getBody());
    }

    @Test
    public void aNewChecklistInTheDefaultColourShowsInNotesAndItsCardRests() throws Exception {
        Activity editor = newNoteEditor(R.id.cardCheckList);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("Shop");
        RecyclerView items = editor.findViewById(R.id.rvAddCheckNotesList);
        for (String text : new String[]{"Milk", "Bread"}) {
            // The last row is the add control, so each tap on it adds an item and the new empty
            // item becomes the second-to-last row, which receives the text.
            row(items, items.getAdapter().getItemCount() - 1).findViewById(R.id.llAddNotes).performClick();
            ((EditText) row(items, items.getAdapter().getItemCount() - 2).findViewById(R.id.etCheckNotesItem)).setText(text);
        }
        editor.findViewById(R.id.btnClose).performClick(); // first time: the rating prompt
        editor.findViewById(R.id.btnClose).performClick();
        backToMain(editor);

        View card = row(main.findViewById(R.id.rvMyCheckList), 0);
        // The card's first texts are the title, then the items in the order they were added.
        assertEquals(Arrays.asList("Shop", "Milk", "Bread"), texts(card).subList(0, 3));
    }

    @Test
    public void aNewChecklistArchivedFromItsEditorStaysOutOfNotes() throws Exception {
        Activity editor = newNoteEditor(R.id.cardCheckList);
        assertTrue(editor instanceof CheckListEditorActivity);

        ((EditText) editor.findViewById(R.id.etTitle)).setText("Packing");
        editor.findViewById(R.id.btnOption).performClick();
        // Archiving from the editor closes it, and the note then appears only in the archive list,
        // not in Notes.
        pickFromMenu(main.getString(R.string.archive));
        assertTrue(editor.isFinishing());
        backToMain(editor);

        assertEquals(Collections.emptyList(), notesTitles());
        assertEquals("Packing", db.notesDao().getAllArchiveNotesList().get(0).getNotesModel().getTitle());
    }

    @Test
    public void sortMenuReordersTheNotes() {
        // Arguments are title, created and modified; the default order follows modified
        // descending: Apple 3, cherry 2, banana 1.
        note("banana", 3, 1);
        note("Apple", 1, 3);
        note("cherry", 2, 2);
        startMain();
        assertEquals(Arrays.asList("Apple", "cherry", "banana"), notesTitles());

        TextView sort = main.findViewById(R.id.menu_sorting);
        assertEquals("Sort", sort.getText().toString());
        sort.performClick();
        tapInDialog(R.id.rbTitle);
        // Sorting by title gives Apple, banana, cherry.
        assertEquals(Arrays.asList("Apple", "banana", "cherry"), notesTitles());

        // The sort dialog opens from the toolbar menu item as well as from a click on the view.
        shadowOf(main).clickMenuItem(R.id.menu_sorting);
        tapInDialog(R.id.rbCreated);
        // Sorting by created, newest first, gives banana 3, cherry 2, Apple 1, and the choice is
        // saved as 2.
        assertEquals(Arrays.asList("banana", "cherry", "Apple"), notesTitles());
        assertEquals(2, AppPref.getSortingNotesList());
    }

    @Test
    public void drawerOpensClosesAndEachEntryDoesWhatItNames() {
        startMain();
        main.findViewById(R.id.drawer).performClick();
        idle(1000);
        // The drawer is a bottom sheet: the drawer button expands it and the back image collapses
        // it.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, drawer().getState());
        main.findViewById(R.id.imageback).performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, drawer().getState());

        assertOpens(R.id.mcvDrawerFolder, FolderActivity.class);
        assertOpens(R.id.mcvDrawerReminder, ReminderNotesListActivity.class);
        assertOpens(R.id.mcvDrawerTrash, TrashActivity.class);
        assertOpens(R.id.mcvDrawerArchive, ArchiveActivity.class);
        // backup and dark mode are pro features: a free user gets the pro screen
        assertOpens(R.id.mcvDrawerBackup, ProVersionActivity.class);
        // For a free user the dark-mode switch is hidden, and its row leads to the pro screen
        // instead.
        assertEquals(View.GONE, main.findViewById(R.id.swDarkMode).getVisibility());
        assertOpens(R.id.lindakrMode, ProVersionActivity.class);
        assertOpens(R.id.btnUpgrade, ProVersionActivity.class);

        main.findViewById(R.id.mcvDrawerShare).performClick();
        // Share opens a chooser, and privacy and terms open their fixed URLs as the intent data.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.mcvDrawerPrivacy).performClick();
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.mcvDrawerTerms).performClick();
        assertEquals(AppConstants.TERMS_OF_SERVICE_URL, shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.mcvDrawerRate).performClick();
        idle();
        assertTrue(latestDialog().isShowing());

        // Daily notification starts on in this setup, and one tap on the switch turns it off.
        assertTrue(AppPref.getDailyNotification());
        main.findViewById(R.id.swNotificationMode).performClick();
        assertFalse(AppPref.getDailyNotification());
    }

    @Test
    public void proUserSeesNoAdsAndGetsBackupAndDarkMode() {
        // The pro flag must be set before the screen starts, because these views are set up at
        // creation.
        AppPref.setIsAdfree(true);
        startMain();
        assertEquals(View.GONE, main.findViewById(R.id.llAdBack).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mcvDrawerAdsSettings).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.proBackupText).getVisibility());

        main.findViewById(R.id.mcvDrawerBackup).performClick();
        idle();
        assertTrue(latestDialog().isShowing());
        assertTrue(latestDialog().findViewById(R.id.cardBackup) != null);

        assertEquals(View.VISIBLE, main.findViewById(R.id.swDarkMode).getVisibility());
        main.findViewById(R.id.swDarkMode).performClick();
        assertTrue(AppPref.getDayNightTheme());
        // Switching dark mode stores the theme, starts SplashActivity and finishes main, so the
        // theme is applied by a fresh start.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesDrawerSearchAndSelectionBeforeLeaving() {
        note("Apple", 1, 1);
        startMain();
        main.findViewById(R.id.drawer).performClick();
        idle(1000);
        main.onBackPressed();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, drawer().getState());

        EditText search = main.findViewById(R.id.etSearch);
        search.setText("App");
        idle();
        main.onBackPressed();
        assertEquals("", search.getText().toString());
        idle(100);

        RecyclerView list = main.findViewById(R.id.rvMyCheckList);
        // A long click on a card enters selection mode, which shows the option bar.
        list.getChildAt(0).findViewById(R.id.mcvNotesItem).performLongClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llOptionView).getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.llOptionView).getVisibility());

        main.onBackPressed();
        idle();
        assertTrue(latestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsSettingsCardStoresTheConsentChoice() {
        startMain();
        View card = main.findViewById(R.id.mcvDrawerAdsSettings);
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        // Each consent card stores the matching consent status and sets Ad_Global.npaflag to
        // match: true for non-personalized, false for personalized.
        tapInDialog(R.id.cardNonPersonalized);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertTrue(Ad_Global.npaflag);

        card.performClick();
        tapInDialog(R.id.cardPersonalized);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertFalse(Ad_Global.npaflag);
    }

    @Test
    public void failingAdsLeaveNoSpaceAndLetTheAppGoOn() {
        NotesModel note = note("Apple", 1, 1);
        startMain();
        // Without a loaded ad, the ad containers on main and on the folder screen stay GONE
        // instead of leaving empty space.
        assertEquals(View.GONE, main.findViewById(R.id.llAdBack).getVisibility());

        Activity folders = start(FolderActivity.class);
        idle();
        assertEquals(View.GONE, folders.findViewById(R.id.adLayout).getVisibility());

        CheckNoteslistCombine item = new CheckNoteslistCombine();
        // The preview item is built by hand with an empty checklist, as a text note has one.
        item.setNotesModelCombine(new NotesCombine("Without folder", note));
        item.setCheckListModel(new ArrayList<>());
        Activity preview = start(NotesPreviewActivity.class,
                new Intent(app, NotesPreviewActivity.class).putExtra("noteItem", item));
        preview.findViewById(R.id.option_unlike).performClick();
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        // The default passed is true, so this only passes if the preview explicitly returns
        // "delete" as false after starring and going back.
        assertFalse(shadowOf(preview).getResultIntent().getBooleanExtra("delete", true));
    }

    @Test
    public void billingCheckAtStartKeepsFreeUnlessAPurchaseIsOwned() {
        startMain();
        idle();
        // With the default billing client, startup leaves the app free.
        assertFalse(AppPref.getIsAdfree());

        // The static client is swapped before the second start, so the startup billing check sees
        // the purchase and switches to pro.
        ReflectionHelpers.setStaticField(App.class, "billingClient", new PaidBilling());
        startMain();
        idle();
        assertTrue(AppPref.getIsAdfree());
        TextView message = latestDialog().findViewById(android.R.id.message);
        // Becoming pro shows a dialog asking for a restart.
        assertTrue(message.getText().toString().contains("Restart Application for Pro Version!"));
    }

    private void startMain() {
        main = start(MainActivity.class);
        idle();
    }

    /** From a new main screen, the editor that the add button opens with the given card. */
    private Activity newNoteEditor(int card) throws Exception {
        startMain();
        main.findViewById(R.id.addNote).performClick();
        idle(500);
        tapInDialog(card);
        // peek leaves the intent for follow to start the editor, and the copy is kept in request
        // for backToMain.
        request = shadowOf(main).peekNextStartedActivity();
        return follow(main);
    }

    private void backToMain(Activity editor) {
        // Hands the editor's result to main as a reply to request, then idles so the list refresh
        // runs.
        shadowOf(main).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    private NotesModel note(String title, long created, long modified) {
        AppConstants.setDefaultEntary();
        // The title doubles as the note id, the folder id is "0", and the created and modified
        // times drive the sort tests.
        NotesModel note = new NotesModel(title, "0", title, "", 1, "#ffcdd2", "", false, created, modified);
        db.notesDao().insert(note);
        return note;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private List<String> notesTitles() {
        RecyclerView list = main.findViewById(R.id.rvMyCheckList);
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data, not from laid-out views, so rows off screen are
        // included.
        for (CheckNoteslistCombine item : ((ViewTypeNotesListAdapter) list.getAdapter()).getList()) {
            titles.add(item.getNotesModelCombine().getNotesModel().getTitle());
        }
        return titles;
    }

    private static void assertVisibleFragment(FragmentManager fm, String tag) {
        for (String t : Arrays.asList("1", "2", "3")) {
            // The tag is the assertion message, and every fragment except the expected one must be
            // hidden.
            assertEquals(t, !t.equals(tag), fm.findFragmentByTag(t).isHidden());
        }
    }

    private BottomSheetBehavior<View> drawer() {
        return BottomSheetBehavior.from(main.findViewById(R.id.bottomSheetLayout));
    }

    private void assertOpens(int entry, Class<? extends Activity> screen) {
        main.findViewById(entry).performClick();
        idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Exactly one activity must have been started by the click.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Picks the item with the given title in the popup menu shown last. */

    /** Billing that answers a lifetime purchase, owned and acknowledged. */
    private static class PaidBilling extends BillingClient {
        /**
         * Shared OK result with an empty debug message, returned by every call that reports a
         * result.
         */
        private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Setup completion is posted to the main looper rather than called at once, so it
            // arrives on a later idle as an asynchronous client's callback would.
            new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(OK));
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> owned = new ArrayList<>();
            // Only an in-app query returns the lifetime purchase; any other type gets an empty OK
            // list.
            if (SkuType.INAPP.equals(skuType)) {
                owned.add(new Purchase(Purchase.PurchaseState.PURCHASED, true, "token", "lifetime"));
            }
            return new Purchase.PurchasesResult(OK, owned);
        }

        /**
         * The SKU lookup and acknowledgement are no-ops and never call their listeners.
         */
        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Reports OK without showing any purchase screen.
            return OK;
        }
    }
}
