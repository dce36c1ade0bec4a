/*
 * An empty view model that adds nothing to BaseViewModel except a no-argument constructor.
 */
package com.example.sandley.viewmodel;

import com.example.sandley.lifecycle.BaseViewModel;

public class CollectionViewModel extends BaseViewModel {

    public CollectionViewModel(){}
}
