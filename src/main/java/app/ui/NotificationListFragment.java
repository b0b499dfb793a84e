/*
 * Leanback vertical grid whose setup depends on the mode fixed at construction. configureGrid
 * installs the grid presenter in both modes and, in mode 0, also builds a notification adapter,
 * fills it from items and wires clicks. In mode 1, onCreate starts a profile fetch and observes
 * the view model's profile, error and loading events, and setup later installs a profile-image
 * adapter and fills it. holder is shared between the modes: mode 0 replaces it with the created
 * view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import app.tv.presenter.NotificationPresenterSelector;
import androidx.lifecycle.MutableLiveData;

import app.movie.detail.FragmentSupplier;
import app.movie.detail.ViewModelCreator;

import app.tv.presenter.ProfileImagePresenter;

import app.ui.presenters.PaddedGridPresenter;

import app.events2.EventDispatcher;

import app.data2.SingleLiveEvent;

import app.viewmodel.ProfileFetchContinuation;
import app.viewmodel.ProfileViewModel;

import app.ui.recycler.BaseRowsFragmentCompat;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;


import rf.u_2;

import we.j_2;

import kotlin.Lazy;

/**
 * Leanback grid with two modes: mode 1 is a 5-column profile grid backed by
 * ProfileViewModel; any other mode is a single column that binds its items itself.
 */
public final class NotificationListFragment extends BaseRowsFragmentCompat {
   public Activity activity;
   /**
    * Adapter that addItems appends to; configureGrid in mode 0 and setup each replace it with a
    * new one.
    */
   public ArrayObjectAdapter adapter;
   /**
    * Zoom passed to the grid presenter: 4 for the no-argument constructor and single-column mode,
    * 3 in mode 1.
    */
   public final int zoomFactor;
   public final int mode;
   public final Function1 listener;
   /**
    * Items for mode 0; configureGrid adds them to the adapter one by one, so later changes to this
    * list are not shown.
    */
   public List items;
   public final int numberOfColumns;
   public Object holder;
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }

   /**
    * Mode 0 with one column at zoom 4, but activity, items and listener stay null, so activity and
    * items have to be assigned before onCreate runs configureGrid.
    */
   public NotificationListFragment() {
      this.mode = 0;
      this.listener = null;
      this.numberOfColumns = 1;
      this.zoomFactor = 4;
   }

   /**
    * Both branches cast context to Activity, so a non-Activity context throws ClassCastException;
    * mode 1 gets 5 columns at zoom 3, and any other mode gets 1 column at zoom 4.
    */
   public NotificationListFragment(Context context, Function1 listener, int mode) {
      this.mode = mode;
      if (mode != 1) {
         j_2.s(context, "context");
         this.listener = listener;
         this.activity = (Activity) context;
         this.numberOfColumns = 1;
         this.zoomFactor = 4;
         this.items = new ArrayList();
         return;
      }

      j_2.s(context, "context");
      this.listener = listener;
      this.activity = (Activity) context;
      this.numberOfColumns = 5;
      this.zoomFactor = 3;
      this.items = new ArrayList();
      // holder is filled in the constructor so it is ready when onCreate reads it as a Lazy.
      FragmentSupplier supplier = new FragmentSupplier(13, this);
      // in this mode the holder keeps the lazily created view model
      this.holder = te.d_2.t(3, new ViewModelCreator(this, supplier, 13));
   }

   /**
    * Both branches call super.onCreate and then configureGrid. The default branch also sets
    * loading true, hands a ProfileFetchContinuation to j_2.f0, and observes profileData,
    * errorEvent and loadingEvent through kind-7 ForwardingObservers around ProfileImagesHandlers
    * 0, 1 and 2.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      switch (this.mode) {
         case 0:
            super.onCreate(savedInstanceState);
            this.configureGrid();
            return;
         default:
            super.onCreate(savedInstanceState);
            this.configureGrid();
            ProfileViewModel viewModel = (ProfileViewModel) ((Lazy) this.holder).getValue();
            viewModel.loadingEvent.setValue(Boolean.TRUE);
            j_2.f0(u_2.d0(viewModel), null, new ProfileFetchContinuation(viewModel, null), 3);
            MutableLiveData profileData = ((ProfileViewModel) ((Lazy) this.holder).getValue()).profileData;
            ProfileImagesHandler dataHandler = new ProfileImagesHandler(this, 0);
            // The fragment itself is the lifecycle owner, so LiveData drops these observers when
            // the fragment is destroyed, not when its view is.
            profileData.observe(this, new ForwardingObserver(dataHandler, 7));
            SingleLiveEvent errorEvent = ((ProfileViewModel) ((Lazy) this.holder).getValue()).errorEvent;
            ProfileImagesHandler errorHandler = new ProfileImagesHandler(this, 1);
            errorEvent.observe(this, new ForwardingObserver(errorHandler, 7));
            SingleLiveEvent loadingEvent = ((ProfileViewModel) ((Lazy) this.holder).getValue()).loadingEvent;
            ProfileImagesHandler loadingHandler = new ProfileImagesHandler(this, 2);
            loadingEvent.observe(this, new ForwardingObserver(loadingHandler, 7));
            return;
      }
   }

   /**
    * Only mode 0 stores the view in holder; in mode 1, holder keeps the object that onCreate read
    * as a Lazy.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      switch (this.mode) {
         case 0:
            j_2.s(view, "view");
            super.onViewCreated(view, savedInstanceState);
            this.holder = view;
            return;
         default:
            super.onViewCreated(view, savedInstanceState);
            return;
      }
   }

   /**
    * Appends each element in list order to adapter, which configureGrid or setup must have
    * created; an empty list adds nothing, and duplicates are added again.
    */
   public final void addItems(List list) {
      int size;
      int index;
      switch (this.mode) {
         case 0:
            index = 0;

            for (size = list.size(); index < size; ++index) {
               ArrayObjectAdapter target = this.adapter;
               j_2.p(target);
               target.add(list.get(index));
            }

            return;
         default:
            index = 0;

            for (size = list.size(); index < size; ++index) {
               ArrayObjectAdapter target = this.adapter;
               j_2.p(target);
               target.add(list.get(index));
            }

      }
   }

   /**
    * Runs configureGrid, then replaces the adapter with one backed by ProfileImagePresenter. It
    * adds imageList between the entrance-transition calls, selects position 0 and installs its own
    * click dispatcher.
    */
   public final void setup(Activity activity, List imageList) {
      j_2.s(activity, "activity");
      j_2.s(imageList, "imageList");
      this.configureGrid();
      ProfileImagePresenter presenter = new ProfileImagePresenter(activity);
      ArrayObjectAdapter imageAdapter = new ArrayObjectAdapter(presenter);
      this.adapter = imageAdapter;
      this.setAdapter(imageAdapter);
      // Preparing the entrance transition before adding the items and starting it afterwards lets
      // the grid animate in with its content.
      this.prepareEntranceTransition();
      this.addItems(imageList);
      this.startEntranceTransition();
      this.setSelectedPosition(0);
      this.setOnItemViewClickedListener(new EventDispatcher(11, this));
   }

   /**
    * Both modes set a grid with a padding of 50 and the configured zoom and column count; mode 0
    * also builds and fills an item adapter.
    */
   public final void configureGrid() {
      int zoomFactor = this.zoomFactor;
      int mode = this.mode;
      int numberOfColumns = this.numberOfColumns;
      VerticalGridPresenter gridPresenter;
      switch (mode) {
         case 0:
            gridPresenter = new PaddedGridPresenter(this.activity, 50, zoomFactor, 1);
            gridPresenter.setNumberOfColumns(numberOfColumns);
            gridPresenter.setShadowEnabled(false);
            this.setGridPresenter(gridPresenter);
            // Mode 0 builds a fresh adapter on every call, so a second configureGrid call discards
            // the old adapter and adds the items again.
            NotificationPresenterSelector itemPresenter = new NotificationPresenterSelector(this.activity);
            this.adapter = new ArrayObjectAdapter(itemPresenter);
            this.setAdapter(this.adapter);
            this.prepareEntranceTransition();
            this.addItems(this.items);
            this.startEntranceTransition();
            this.setOnItemViewClickedListener(new EventDispatcher(8, this));
            return;
         default:
            gridPresenter = new PaddedGridPresenter(this.activity, 50, zoomFactor, 1);
            gridPresenter.setNumberOfColumns(numberOfColumns);
            gridPresenter.setShadowEnabled(false);
            this.setGridPresenter(gridPresenter);
            return;
      }
   }
}
