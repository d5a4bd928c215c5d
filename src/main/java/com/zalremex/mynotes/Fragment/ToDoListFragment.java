/*
 * Shows to-do items from the daily check table in a vertical list with drag reordering, writing
 * each add, check and delete to the database straight from the click callback. The list loads on
 * an io thread, and the adapter is then built on the main thread with that same list, so later
 * adds and removals on it show through adapter notifications. New items take an order one above
 * the largest seen; after any drag every item's order is rewritten to its list index.
 */
package com.zalremex.mynotes.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Adapter.ToDoListAdapter;
import com.zalremex.mynotes.CallbackListener.OnDataListChangedListener;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnStartDragListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.SimpleItemTouchHelperCallback;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.databinding.FragmentDailyCheckBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ToDoListFragment extends BaseFragmentBinding {
 ToDoListAdapter adapter;
 FragmentDailyCheckBinding binding;
 AppDatabase database;
 /**
  * Shared with the adapter and replaced on each load, so getData is always followed by
  * setRecyclerView.
  */
 List<DailyCheckModel>TodoCheckList=new ArrayList<>();
 private ItemTouchHelper mItemTouchHelper;
 /**
  * Largest stored order, read when the view is bound and raised by one for each added item.
  */
 int maxNotesOrder=0;
 /**
  * The loads still running, dropped when the view is destroyed; a new view loads again.
  */
 CompositeDisposable compositeDisposable = new CompositeDisposable();

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setHasOptionsMenu(true);
 }

 @Override
 protected View getViewBinding() {
  return binding.getRoot();
 }

 @Override
 protected void setToolbar() {

 }

 @Override
 public void setViewListener() {

 }

 @Override
 protected void setBinding(LayoutInflater layoutInflater, ViewGroup container) {
  binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_daily_check, container, false);
  database=AppDatabase.getAppDatabase(context);
  // This query runs on the calling thread when the view is bound.
  maxNotesOrder = database.dailyCheckDao().getMaxNotesOrder();
  AppConstants.showLog("ToDoListFragment");
 }

 @Override
 protected void initMethods() {
  getData();
 }

 @Override
 public void onDestroyView() {
  // clear rather than dispose, so the same container still accepts the load started by a later
  // view.
  compositeDisposable.clear();
  super.onDestroyView();
 }
 public void getData() {

  compositeDisposable.add(Observable.fromCallable(() -> {
   TodoCheckList= database.dailyCheckDao().getToDoNotesList();
   return true;
  }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(b -> setRecyclerView()));
 }


 public void setRecyclerView() {
  binding.rvTodoNotesList.setLayoutManager(new LinearLayoutManager(context));
  binding.rvTodoNotesList.setNestedScrollingEnabled(false);
  adapter=new ToDoListAdapter(context, TodoCheckList, new OnItemClickBackListener() {
   @Override
   public void onItemClicked(View view, int position) {
    int id=view.getId();
    if (id==R.id.llAddNotes){
     // A new item holds a single space, is unchecked and gets the next order: with a maximum of 4
     // it gets 5, and 5 becomes the new maximum.
     DailyCheckModel model = new DailyCheckModel(AppConstants.getUniqueId()," ",false,maxNotesOrder+1);
     model.setShouldFocus(true);
     maxNotesOrder=maxNotesOrder+1;
     database.dailyCheckDao().insert(model);
     // New items always go to the end of the list.
     TodoCheckList.add(TodoCheckList.size(), model);
     adapter.notifyItemInserted(TodoCheckList.size());
     binding.rvTodoNotesList.smoothScrollToPosition(TodoCheckList.size());
     return;
    }
    if (id==R.id.imgCheck){
     DailyCheckModel model = TodoCheckList.get(position);
     // Saves the item's current state; this callback does not change it.
     database.dailyCheckDao().update(model);
     adapter.notifyItemChanged(position);
    }
    if (id==R.id.imgDelete){
     // Any exception from the lookup, the delete or the notifications is printed and the click
     // ignored.
     try {
      DailyCheckModel model = TodoCheckList.get(position);
      database.dailyCheckDao().delete(model);
      TodoCheckList.remove(position);
      adapter.notifyItemRemoved(position);
      // Rebinds the rows after the removed one so their held positions shift down.
      adapter.notifyItemRangeChanged(position, adapter.getItemCount());
     }catch (Exception e){
      e.printStackTrace();
     }
    }

   }

   @Override
   public void onItemLongClicked(View view, int position) {

   }
  }, new OnDataListChangedListener() {
   @Override
   public void onDataListChanged() {
    setOrderAfterDrag();
   }
  }, new OnStartDragListener() {
   @Override
   public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

   }
  });

  // Drag and swipe handling goes through the adapter, which reports finished moves via
  // onDataListChanged.
  ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
  mItemTouchHelper = new ItemTouchHelper(callback);
  mItemTouchHelper.attachToRecyclerView(binding.rvTodoNotesList);
  binding.rvTodoNotesList.setAdapter(adapter);
 }

 public void setOrderAfterDrag() {
  // Orders become 0 to n-1 in list order: three items after a drag get 0, 1 and 2, each saved with
  // its own update.
  int i = 0;
  for (DailyCheckModel model : TodoCheckList) {
   model.setDailyChecOrder((i));
   database.dailyCheckDao().update(model);
   i++;
  }

 }
 public void updateFragment() {
  // Clears the refresh flag, then reloads.
  MainActivity.mRefreshTodoFragment = false;
  getData();
 }

}
