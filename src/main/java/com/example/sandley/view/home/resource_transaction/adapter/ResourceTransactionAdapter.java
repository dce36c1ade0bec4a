package com.example.sandley.view.home.resource_transaction.adapter;

import com.example.sandley.view.home.resource_transaction.my_transaction.adapter.MyResourceAdapter;

/**
 * The market's rows are drawn like the rows of my sales.
 */
public class ResourceTransactionAdapter extends MyResourceAdapter {

    public ResourceTransactionAdapter() {
        super(false);
    }
}
