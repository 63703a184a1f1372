// Stand-in for BRV's BindingAdapter (com.drake.brv is not served), written from the app's calls:
// a RecyclerView adapter whose item types are layouts picked by the model's class (addType), whose
// rows are bound through data binding or view binding (BindingViewHolder.getBinding), with a
// header list, click ids, checked and toggle (edit) modes.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null

    /** Layout of each model class, as a function of the model and its position. */
    val typePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()

    /** Layout of each model interface, for models of any class that implements it. */
    val interfacePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(M::class) { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        addType(M::class, block as Any.(Int) -> Int)
    }

    fun addType(type: KClass<*>, block: Any.(Int) -> Int) {
        if (Modifier.isInterface(type.java.modifiers)) interfacePool[type] = block else typePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Clicks on the views with these ids of each row, the row's root included. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    // <editor-fold desc="models">

    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    /** The rows below the headers; set with a new list, they are copied, so mutable can change them. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as ArrayList<Any?>
        }

    val modelCount: Int get() = models?.size ?: 0

    /** Adds the models at index of the models (at the end for -1). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** The model at an adapter position: the headers first, then the models. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        position < headerCount -> headers[position] as M
        else -> models!![position - headerCount] as M
    }

    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val block = typePool[model::class]
            ?: interfacePool.entries.firstOrNull { it.key.java.isInstance(model) }?.value
            ?: throw IllegalStateException("No layout for the model ${model.javaClass.name}: addType<${model.javaClass.simpleName}>(layout)")
        return model.block(position)
    }

    // </editor-fold>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        val tag = itemView.tag
        if (tag is String && tag.startsWith("layout/")) {
            holder.viewBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        }
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        // the holder tells its view type (itemViewType) while onCreate runs, as BRV's does
        RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }.setInt(holder, viewType)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    // <editor-fold desc="checked and toggle">

    private val checkedPositions = linkedSetOf<Int>()

    /** The adapter positions of the checked rows. */
    val checkedPosition: MutableSet<Int> get() = checkedPositions

    /** At most one checked row: checking one unchecks the other. */
    var singleMode = false

    val checkedCount: Int get() = checkedPositions.size

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPositions.size == modelCount

    /** Checks or unchecks the row at this adapter position, and tells onChecked. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position !in headerCount until itemCount || checkedPositions.contains(position) == checked) return
        if (checked && singleMode) {
            checkedPositions.toList().forEach { setChecked(it, false) }
        }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks every row, or unchecks the checked ones. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in headerCount until itemCount) setChecked(position, true)
        } else {
            checkedPositions.toList().forEach { setChecked(it, false) }
        }
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** The edit mode; each change tells onToggle for every row, end on the last. */
    var toggleMode = false
        set(value) {
            if (field == value) return
            field = value
            for (position in 0 until itemCount) {
                onToggle?.invoke(position, value, position == itemCount - 1)
            }
        }

    fun toggle(toggleMode: Boolean = !this.toggleMode) {
        this.toggleMode = toggleMode
    }

    // </editor-fold>

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The model of the row. */
        lateinit var _data: Any
            private set

        /** The row's binding, made on first use, or when the layout is data-bound, with the row. */
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition - headerCount

        inline fun <reified M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        inline fun <reified B : ViewBinding> getBinding(): B {
            if (viewBinding == null) {
                viewBinding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            }
            return viewBinding as B
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        internal fun bind(model: Any?) {
            _data = model ?: Unit
            onBind?.invoke(this)
            (viewBinding as? ViewDataBinding)?.executePendingBindings()
        }
    }
}
