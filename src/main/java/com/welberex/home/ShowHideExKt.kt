/*
 * Provides fragment switching on a Fragment, through its childFragmentManager, or on a
 * FragmentActivity, through supportFragmentManager, and every public helper hands off to one of
 * two private transaction builders. The load functions add a whole list in one transaction,
 * leaving one fragment shown and RESUMED and the rest hidden and capped at STARTED.
 * showHideFragment later moves which one is shown. Fragments should be loaded first and then
 * switched with the same manager.
 */
package com.welberex.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/***
 *  当前fragment 默认显示第一个
 */
fun Fragment.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(
        containerViewId, 0, childFragmentManager,
        arrayListOf(rootFragment)
    )
}


/***
 *  当前fragment的多个子Fragment切换加载
 *  fragmentManager  默认传入当前childManage
 */
fun Fragment.loadFragments(containerViewId: Int, showPosition: Int = 0, fragments: List<Fragment>) {
    // If showPosition is outside the list, no fragment matches it, so every fragment is added
    // hidden and capped at STARTED.
    loadFragmentsTransaction(
        containerViewId, showPosition, childFragmentManager,
        fragments
    )
}

/***
 *  当前fragment显示指定位置的Fragment，并隐藏其他fragment
 *  fragmentManager  默认传入当前childManage
 */
fun Fragment.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(
        childFragmentManager,
        showFragment
    )
}


/***
 *  activity 默认显示第一个Fragment
 *  fragmentManager  默认传入super supportManage
 */
fun FragmentActivity.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(
        containerViewId, 0, supportFragmentManager,
        arrayListOf(rootFragment)
    )
}


/***
 *  activity Fragment加载
 *  fragmentManager  默认传入super supportManage
 */
fun FragmentActivity.loadFragments(
    containerViewId: Int,
    showPosition: Int = 0,
    fragments: List<Fragment>
) {
    loadFragmentsTransaction(
        containerViewId, showPosition, supportFragmentManager,
        fragments
    )
}



/***
 *  activity 显示指定位置的Fragment，并隐藏其他fragment
 *  fragmentManager  默认传入super supportManage
 */
fun FragmentActivity.showHideFragment(
    showFragment: Fragment,
) {
    showHideFragmentTransaction(
        supportFragmentManager,
        showFragment
    )
}


/**
 * add all fragments at one transaction
 */
private fun loadFragmentsTransaction(
    containerViewId: Int, showPosition: Int,
    fragmentManager: FragmentManager, fragments: List<Fragment>
) {

    // An empty list fails before any transaction is begun.
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }
    val fragmentTransaction = fragmentManager.beginTransaction()
    for (i in fragments.indices) {
        val fragment = fragments[i]
        // Tagged by class name, so two fragments of the same class share a tag.
        fragmentTransaction.add(containerViewId, fragment, fragment.javaClass.name)
        if (showPosition == i) {
            // E.g. showPosition 1 with three fragments: index 1 is resumed, while indexes 0 and 2
            // are hidden and held at STARTED.
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            fragmentTransaction.hide(fragment)
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }

    // Allowing state loss avoids an exception when committing after the host has saved its state,
    // at the cost that this change may not be restored.
    fragmentTransaction.commitAllowingStateLoss()
}

private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()
    transaction.show(showFragment)
    transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)

    // show一个Fragment,隐藏其他几个Fragment
    fragmentManager.fragments.forEach {
        // Iterates every fragment in the manager, not only those added by the load helpers, so any
        // other fragment there is hidden too.
        if (it != showFragment) {
            transaction.hide(it)
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
    }
    // allowing StateLoss is necessary !!!  the default commit() method will cause a bug ： "java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState"
    transaction.commitAllowingStateLoss()
}
