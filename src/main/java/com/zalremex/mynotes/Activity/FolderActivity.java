/*
 * Shows the user's folders in a reorderable list and lets the user add, rename, delete and drag
 * them, writing each change back to the Room database. init opens the database, starts a
 * background load and requests a native ad. The list adapter is created only once the load
 * finishes, and the add and drag buttons call into that adapter. FolderList is the shared state:
 * the adapter renders it, the dialogs edit it by position, and reordering rewrites each folder's
 * stored order from its index. The CompositeDisposable holds the background jobs so they can be
 * dropped when the screen closes.
 */
package com.zalremex.mynotes.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalremex.mynotes.Adapter.FolderAdapter;
import com.zalremex.mynotes.CallbackListener.OnDataListChangedListener;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnItemSaveClickListener;
import com.zalremex.mynotes.CallbackListener.OnStartDragListener;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.SimpleItemTouchHelperCallback;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.databinding.ActivityFolderBinding;
import com.zalremex.mynotes.model.FolderCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends BaseActivity {

    ActivityFolderBinding binding;
    AppDatabase database;
    /**
     * Backing list shared with the adapter. getData replaces the whole reference, so the adapter
     * has to be built after the load, as setRecyclerView does.
     */
    List<FolderCombine> FolderList = new ArrayList<>();
    FolderAdapter adapter;
    /**
     * Holds the load and reorder subscriptions; setReorderingFolderItem clears it before each
     * write pass.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The native ad currently shown, kept so it can be destroyed when it is replaced or when the
     * screen is destroyed.
     */
    public NativeAd nativeAd;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        database = AppDatabase.getAppDatabase(this);

        // The folder load and the ad request run independently; neither waits for the other.
        getData();
        refreshAd();
    }

    @Override
    public void setViewListener() {

        binding.btnAdd.setOnClickListener(view -> {

            AllDialog.AddCommonDilog(FolderActivity.this, getResources().getString(R.string.folder_name), "", "OK", true, new OnItemSaveClickListener() {
                @Override
                public void onItemSave(String value) {

                    // A new folder's order is the count plus one. With three folders it gets order
                    // 4 and lands at index 3, last in the list; a later reorder pass renumbers
                    // every folder from 0 by index.
                    FolderModel folderModel = new FolderModel(AppConstants.getUniqueId(), value, FolderList.size() + 1);
                    database.folderDao().insert(folderModel);
                    FolderList.add(FolderList.size(), new FolderCombine(folderModel));

                    // Appending at size() and then notifying size() - 1 tells the adapter exactly
                    // which row is new, so only that row is bound.
                    adapter.notifyItemInserted(FolderList.size() - 1);
                }
            });
        });


        binding.btnDragDrop.setOnClickListener(view -> {
            // Forces every row to rebind from FolderList.
            adapter.notifyDataSetChanged();
        });
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void getData() {

        // The progress dialog shows first and its callback starts the query; the dialog is
        // dismissed only when the result is back on the main thread.
        AllDialog.DataListProgressDialog(FolderActivity.this, () -> {
            disposable.add(Observable.fromCallable(() -> {
                // Replaces FolderList with a new list on the io thread. The adapter is created
                // afterwards on the main thread, so it receives this new list.
                FolderList = database.folderDao().getAllFolder();
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                AllDialog.dismissDialog();
                setRecyclerView();
            }));
        });
    }

    public void setRecyclerView() {

        binding.rvFolder.setLayoutManager(new LinearLayoutManager(FolderActivity.this));
        // Turned off so this list does not drive nested scrolling of an enclosing scrolling
        // parent.
        binding.rvFolder.setNestedScrollingEnabled(false);
        // The click callbacks read FolderList by the position passed in, so those positions must
        // match the list's current order after any drag.
        adapter = new FolderAdapter(FolderActivity.this, FolderList, new OnItemClickBackListener() {
            @Override
            public void onItemClicked(View view, int position) {

                if (view.getId() == R.id.imgOption) {
                    // The menu returns the chosen label, which is compared without regard to case
                    // against the localized rename and delete strings.
                    AllDialog.OpenFolderOptionMenu(FolderActivity.this, view, value -> {

                        if (value.equalsIgnoreCase(getString(R.string.rename))) {
                            AllDialog.AddCommonDilog(FolderActivity.this, getResources().getString(R.string.folder_name), FolderList.get(position).getFolderModel().getName(), "Update", true, new OnItemSaveClickListener() {
                                @Override
                                public void onItemSave(String value) {

                                    // The model is edited in place and saved, so the same object
                                    // stays in the list; notifyItemChanged then redraws only that
                                    // row.
                                    FolderCombine folderCombine = FolderList.get(position);
                                    folderCombine.getFolderModel().setName(value);
                                    database.folderDao().update(folderCombine.getFolderModel());
                                    FolderList.set(position, folderCombine);
                                    adapter.notifyItemChanged(position);
                                }
                            });
                        } else if (value.equalsIgnoreCase(getString(R.string.delete))) {

                            AllDialog.DeleteCommonDilog(FolderActivity.this, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                                @Override
                                public void onOk() {
                                    // Notes are updated by the folder id before the folder row is
                                    // deleted. Both steps read from position before the removal
                                    // shifts the later items down.
                                    database.notesDao().updateNotesDeleteFolderList(FolderList.get(position).getFolderModel().getFolderId());
                                    database.folderDao().delete(FolderList.get(position).getFolderModel());
                                    FolderList.remove(position);

                                    adapter.notifyItemRemoved(position);
                                    // Rebinds the rows from position onward, whose indexes each
                                    // dropped by one after the removal.
                                    adapter.notifyItemRangeChanged(position, FolderList.size());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onItemLongClicked(View view, int position) {

            }
        }, new OnDataListChangedListener() {
            @Override
            public void onDataListChanged() {
                // Fires when the adapter reports a change in list order, for example after a drag,
                // so the new order is saved.
                setReorderingFolderItem();
            }
        });
        adapter.setStartDragListener(new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            }
        });
        // The touch helper's callback wraps the adapter, so drag gestures on the list reach the
        // adapter.
        new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter)).attachToRecyclerView(binding.rvFolder);
        binding.rvFolder.setAdapter(adapter);
    }

    public void setReorderingFolderItem() {

        // Clearing drops any earlier pass that is still running, so only the latest order is
        // written. It also drops a getData load that has not finished.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {

            for (int i = 0; i < FolderList.size(); i++) {
                FolderCombine folderCombine = FolderList.get(i);
                // The order becomes the index. After the last of three folders is dragged to the
                // top, the three are saved as 0, 1 and 2 in their new order.
                folderCombine.getFolderModel().setFolderOrder(i);
                database.folderDao().update(folderCombine.getFolderModel());
            }
            return true;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

        }));
    }

    public void refreshAd() {
        try {
            // Ad-free users get the ad area hidden and no request is made.
            if (AppPref.getIsAdfree()) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);


            AdLoader adLoader;
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            Log.d("onAdFailedToLoad", "called");
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.

                            if (isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            // The previous ad is destroyed before the new one replaces it, so only
                            // one ad is held at a time.
                            if (FolderActivity.this.nativeAd != null) {
                                FolderActivity.this.nativeAd.destroy();
                            }
                            FolderActivity.this.nativeAd = nativeAd;
                            if (FolderActivity.this.nativeAd != null) {
                                try {

                                    NativeAdView adView;
                                    adView = (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_admob_native_medium, null);

                                    Ad_Global.populateMedium(FolderActivity.this.nativeAd, adView);
                                    // Clearing the container first keeps a single ad view in it
                                    // when a new ad arrives.
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            // Video ads start muted, and the AdChoices badge sits at the top right.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("onAdFailedToLoad", "" + loadAdError);
                    // On failure the ad area is hidden so no empty space is left.
                    binding.adLayout.setVisibility(View.GONE);
                }
            }).build();
            // The flag picks between a request carrying the AdMob network extras bundle and a
            // plain request.
            if (Ad_Global.npaflag) {
                Log.d("NPA", "" + Ad_Global.npaflag);
                // request non-personalized ads
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adLoader.loadAd((AdManagerAdRequest) new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
            } else {
                Log.d("NPA", "" + Ad_Global.npaflag);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad still held and the loads still running when the screen closes.
        disposable.dispose();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        super.onDestroy();
    }
}
