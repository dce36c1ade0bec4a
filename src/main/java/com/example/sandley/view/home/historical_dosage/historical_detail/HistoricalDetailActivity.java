/*
 * Declares an empty class with no fields or methods.
 */
package com.example.sandley.view.home.historical_dosage.historical_detail;

public class HistoricalDetailActivity {
}
