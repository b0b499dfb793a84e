/*
 * Holds a channel repository plus four holders for observers: loading and error events, a channel
 * result and a channel list result. No method in this class loads data or sets any of these
 * values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coroutines.ChannelRepository;
import app.data2.SingleLiveEvent;

public final class ChannelViewModel extends ViewModel {

    public final ChannelRepository channelRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData channelResult = new MutableLiveData();
    public final MutableLiveData channelListResult = new MutableLiveData();

    public ChannelViewModel(ChannelRepository channelRepository) {
        this.channelRepository = channelRepository;
    }
}
