package com.solvenex.soft.eidmubarak;

/**
 * The home screen that back from EidAdhaActivity leads to: the same screen as MainActivity.
 */
public class HomeActivity extends MainActivity {
}
