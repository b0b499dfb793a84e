/*
 * Holds a DashboardRepository under the name programRepository, plus loading and error events and
 * three result holders for a program, a program list and program details. No method here loads
 * data or sets any of these values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dashboard.data.DashboardRepository;
import app.data2.SingleLiveEvent;

public final class ProgramViewModel extends ViewModel {

    public final DashboardRepository programRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData programResult = new MutableLiveData();
    public final MutableLiveData programListResult = new MutableLiveData();
    public final MutableLiveData programDetailResult = new MutableLiveData();

    public ProgramViewModel(DashboardRepository programRepository) {
        this.programRepository = programRepository;
    }
}
