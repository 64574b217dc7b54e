package melnotro.ff

/** The bottom navigation view's menu view, under the name the main screen casts to. */
typealias b = com.google.android.material.bottomnavigation.BottomNavigationMenuView
