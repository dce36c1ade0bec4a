package com.example.sandley.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the view models: the loading state and the error text that the screens observe.
 */
public class BaseViewModel extends ViewModel {

    protected MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    protected MutableLiveData<String> error = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<String> getError() {
        return error;
    }
}
