/*
 * Lists the gates for a booking's entrance or exit as radio rows and stores the tapped gate on
 * that booking. After the views are bound, loadGates finds the Booking whose date matches the date
 * argument. It resolves the current gate through the input or output resolver, as gateType
 * decides. It then builds rows for visible nodes first and hidden ones after. A click on a visible
 * row goes through selectedButton, which clears the previous choice, and then onGateChosen, which
 * writes the node key into the booking inside a Realm transaction.
 */
package app.routing

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import app.fragments.BaseFragment
import app.model2.Booking
import app.route.TopicGraphProvider
import app.routing.edge.Node
import app.routing3.RoutingGatePickerIntent

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.BadgesLayout

import query.inValues

import text.TextUtils2

import java.util.Date

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.androidannotations.annotations.ViewById

@EFragment(resName = "fragment_routing_gate_picker")
open class RoutingGatePickerFragment : BaseFragment() {

    /**
     * Decides which node types are listed, which resolver supplies the preselected gate and which
     * booking field a choice writes.
     */
    @FragmentArg
    protected lateinit var gateType: RoutingGatePickerIntent.GateType

    /**
     * Booking lookup key, matched by equality against the booking's date field.
     */
    @FragmentArg
    protected lateinit var date: Date

    @ViewById(resName = "content_layout")
    protected lateinit var contentLayout: ViewGroup

    /**
     * Radio of the currently checked row; a click unchecks it before checking its own, so a new
     * choice clears the old one.
     */
    private var selectedButton: RadioButton? = null
    /**
     * Assigned only when a booking for the date exists; rows, and so onGateChosen, are only built
     * after that.
     */
    private lateinit var topicDay: Booking
    private lateinit var routingModel: TopicGraphProvider

    @SuppressLint("RestrictedApi")
    private fun addGateRow(gate: Node, selected: Node) {
        // setup row
        val row = layoutInflater.inflate(LayoutIds.routing_gate_row, contentLayout, false)
        val labelTv = row.findViewById<TextView>(ViewIds.gate_label)
        val subLabelTv = row.findViewById<TextView>(ViewIds.gate_sub_label)
        val hintTv = row.findViewById<TextView>(ViewIds.gate_hint)
        val checkRb = row.findViewById<AppCompatRadioButton>(ViewIds.gate_radio)
        val subgatesLayout = row.findViewById<ViewGroup>(ViewIds.subgates_layout)
        val badges = row.findViewById<BadgesLayout>(ViewIds.gate_badges)

        labelTv.text = gate.label
        AppUtils.setTextOrHide(gate.subtitle, subLabelTv)
        AppUtils.setTextOrHide(gate.hint, hintTv)

        // Ids are compared, so the match holds whichever object the resolver returned.
        if (gate.id == selected.id) {
            checkRb.isChecked = true
            selectedButton = checkRb
        }

        // Hidden gates are greyed, badged and tinted and get no click listener, so they can show
        // as current but cannot be chosen.
        if (gate.isHidden) {
            val color = AppUtils.resColor(ColorRes2.gate_hidden_text)
            labelTv.setTextColor(color)
            subLabelTv.setTextColor(color)
            badges.addColoredStringResBadge(StringIds.gate_hidden_badge, color, color, 0)
            val res = ColorRes2.gate_hidden_tint
            checkRb.setSupportButtonTintList(ContextCompat.getColorStateList(activity, res))
        } else {
            // enable gate
            row.setOnClickListener {
                selectedButton?.let { old ->
                    old.isChecked = false
                }
                checkRb.isChecked = true
                selectedButton = checkRb
                onGateChosen(gate)
            }
        }

        // setup subgate rows
        gate.children?.forEach { subgate ->
            val subRow = layoutInflater.inflate(LayoutIds.routing_subgate_row, subgatesLayout, false)
            val iconImg = subRow.findViewById<ImageView>(ViewIds.subgate_icon)
            val subtextTvs = listOf<TextView>(
                subRow.findViewById<TextView>(ViewIds.subgate_text_1),
                subRow.findViewById<TextView>(ViewIds.subgate_text_2)
            )
            // Order matters: an empty building lets the floor move up into the first text view.
            val subtexts = listOf(subgate.building, subgate.floor)
            setSubtexts(subtextTvs, subtexts)

            val assetManager = AppHolder.database.iconProvider
            iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val drawable = assetManager.loadIcon(subgate.name)
            iconImg.setImageDrawable(drawable)

            subgatesLayout.addView(subRow)
        }

        contentLayout.addView(row)
    }

    // fills the views in order with the non-empty texts and hides the views left over
    private fun setSubtexts(views: List<TextView>, texts: List<String?>) {
        // viewIndex advances only when a view is filled or hidden, while i walks the texts. For
        // example, texts ["", "2"] with two views put "2" in the first view and hide the second;
        // texts beyond the views are ignored.
        var viewIndex = 0
        var i = 0
        while (viewIndex < views.size) {
            val subtextTv = views[viewIndex]
            if (i < texts.size) {
                val text = texts[i]
                if (!TextUtils2.isEmpty(text)) {
                    subtextTv.text = text
                    subtextTv.visibility = View.VISIBLE
                    viewIndex++
                }
                i++
            } else {
                subtextTv.visibility = View.GONE
                viewIndex++
            }
        }
    }

    private fun onGateChosen(node: Node) {
        // Set on every choice, including re-picking the current gate, before the booking is
        // written.
        activity.setResult(Activity.RESULT_OK)
        when (this.gateType) {
            RoutingGatePickerIntent.GateType.ENTRANCE -> {
                // Booking comes from topicRealm, so its setters run in that Realm's transaction:
                // entrance writes the node key via setNickname, exit via setCode.
                activity.topicRealm.executeTransaction {
                    topicDay.setNickname(node.key)
                }
            }

            RoutingGatePickerIntent.GateType.EXIT -> {
                activity.topicRealm.executeTransaction {
                    topicDay.setCode(node.key)
                }
            }
        }
    }

    @AfterViews
    protected fun loadGates() {
        // With no booking for the date, no rows are built and the screen stays empty.
        val topicDay = activity.topicRealm.where(Booking::class.java)
            .equalTo("date", date).findFirst() ?: return
        this.topicDay = topicDay

        this.routingModel = entryPoint.graphProvider()

        // list gates
        val selected: Node
        val types: Array<String?>
        if (this.gateType == RoutingGatePickerIntent.GateType.ENTRANCE) {
            // If no current gate resolves, no rows are built at all.
            selected = routingModel.inputResolver.resolveNode(this.topicDay) ?: return
            types = arrayOf<String?>(Node.NodeType.INOUT.name, Node.NodeType.IN.name)
        } else {
            selected = routingModel.outputResolver.resolveNode(this.topicDay) ?: return
            types = arrayOf<String?>(Node.NodeType.INOUT.name, Node.NodeType.OUT.name)
        }
        // Both queries match the name field against the allowed type names; visible and hidden
        // nodes are queried apart, so hidden gates end up below open ones, each group sorted by
        // name.
        val gates = activity.realm.where(Node::class.java)
            .inValues("name", types)
            .equalTo("hidden", false).sort("name").findAll()
        val closedGates = activity.realm.where(Node::class.java)
            .inValues("name", types)
            .equalTo("hidden", true).sort("name").findAll()

        for (gate in gates) {
            addGateRow(gate, selected)
        }

        for (gate in closedGates) {
            addGateRow(gate, selected)
        }
    }
}
