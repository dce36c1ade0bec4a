/*
 * Declares a view model with no state or requests beyond those of BaseViewModel.
 */
package com.example.sandley.viewmodel;

import com.example.sandley.lifecycle.BaseViewModel;

public class InvoiceViewModel extends BaseViewModel {

}
