// What the data-binding compiler generates from each layout, written by hand: one class a layout, named
// after it, holding the views that the code reads.
package com.evravan.gwdjt.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evravan.gwdjt.R
import com.evravan.gwdjt.ui.MainViewModel

/**
 * Each class needs a public constructor taking one View, because ViewDataBinding.inflate creates
 * it by reflection from the layout's name: activity_main becomes ActivityMainBinding. Every view
 * is looked up once, in the constructor, so root must already hold the inflated layout.
 */
class ActivityMainBinding(root: View) : ViewDataBinding(root) {
    /** Each tab runs its command, as the layout's click bindings to the view model do. */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any value that is not a MainViewModel, null included, wires nothing and returns false;
        // variableId is not checked.
        val viewModel = value as? MainViewModel ?: return false
        // Each tab id is paired with the view model's Command, and a tap runs that Command's
        // Action. All five ids must exist in root, or setOnClickListener fails on null. Calling
        // this again replaces the earlier listeners.
        mapOf(
            R.id.tabHome to viewModel.homeLoader, R.id.tabType to viewModel.typeLoader,
            R.id.tabMore to viewModel.moreLoader, R.id.tabPromote to viewModel.promoteLoader,
            R.id.tabDetail to viewModel.detailLoader
        ).forEach { (id, command) -> root.findViewById<View>(id).setOnClickListener { command.execute() } }
        return true
    }
}

/**
 * Only the pager is read from the guide screen.
 */
class ActivityGuideBinding(root: View) : ViewDataBinding(root) {
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
}

/**
 * This binding covers one guide page item. StartTest taps btnGuide on each page to move on.
 */
class AdapterItemPagerBinding(root: View) : ViewDataBinding(root) {
    val ivGuide: ImageView = root.findViewById(R.id.ivGuide)
    val btnGuide: TextView = root.findViewById(R.id.btnGuide)
}

class ActivityGoodListBinding(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    /**
     * The title bar is an included layout, so it gets its own binding over the titleBar view, and
     * tvTitle is searched for only inside it.
     */
    val titleBar = LayoutTitleBarBinding(root.findViewById(R.id.titleBar))
}

class LayoutTitleBarBinding(root: View) : ViewDataBinding(root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
}

/**
 * Fragment2Binding and Fragment4Binding read the same grid id, each within its own root.
 */
class Fragment2Binding(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}

/**
 * These are the sign-in tab's views. ClickListener.listener serves btnClear, and MainScreenTest
 * reads tvResult as the sign-in count and tvContent as the message.
 */
class Fragment3Binding(root: View) : ViewDataBinding(root) {
    val btnClear: View = root.findViewById(R.id.btnClear)
    val ivSignIn: View = root.findViewById(R.id.ivSignIn)
    val tvResult: TextView = root.findViewById(R.id.tvResult)
    val tvContent: TextView = root.findViewById(R.id.tvContent)
}

class Fragment4Binding(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}

/**
 * These are the six home entries; HomeFragment gives each one its own listener object.
 */
class FragmentHomeBinding(root: View) : ViewDataBinding(root) {
    val jdDiscount: View = root.findViewById(R.id.jdDiscount)
    val taobaoDiscount: View = root.findViewById(R.id.taobaoDiscount)
    val discount1688: View = root.findViewById(R.id.discount1688)
    val jdPhone: View = root.findViewById(R.id.jdPhone)
    val jdHomeAppliance: View = root.findViewById(R.id.jdHomeAppliance)
    val jdClothingShoes: View = root.findViewById(R.id.jdClothingShoes)
}

/**
 * These are the four rows of the mine tab, which MineFragment wires to their screens.
 */
class FragmentMineBinding(root: View) : ViewDataBinding(root) {
    val secretSettings: View = root.findViewById(R.id.secretSettings)
    val suggestion: View = root.findViewById(R.id.suggestion)
    val userAgreement: View = root.findViewById(R.id.userAgreement)
    val privacyPolicy: View = root.findViewById(R.id.privacyPolicy)
}
