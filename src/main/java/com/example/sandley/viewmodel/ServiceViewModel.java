/*
 * Declares a view model with no members beyond those it inherits from BaseViewModel.
 */
package com.example.sandley.viewmodel;

import com.example.sandley.lifecycle.BaseViewModel;

public class ServiceViewModel extends BaseViewModel {
}
