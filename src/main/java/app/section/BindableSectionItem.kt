package app.section

import android.view.View

abstract class BindableSectionItem<VH: SectionItemViewHolder>(
    title: String?
)
    : SectionItem(title) {

        private var isBound: Boolean = false

        abstract fun createViewHolder(itemView: View): VH

        protected fun isBound(): Boolean = this.isBound

        /**
         * The flag is set only after bindHolder returns, so isBound() reads false while binding
         * runs.
         */
        fun bind2(holder: VH) {
            onBindHolder(holder)
            isBound = true
        }

        /** The outer bind step, around bindHolder. */
        protected open fun onBindHolder(holder: VH) {
            bindHolder(holder)
        }

        /**
         * The flag is cleared before onUnbind runs, so overrides already see isBound() as false.
         */
        fun unbind(holder: VH) {
            isBound = false
            onUnbind(holder)
        }

        protected open fun onUnbind(holder: VH) {
            unbindHolder(holder)
        }

        /** The unbind step under the name some sections override. */
        protected open fun unbindHolder(holder: VH) {
        }

        final override fun setLoadState(loadState: Payload?) {
        }

        protected open fun bindHolder(holder: VH) {
            onBindViewHolder(holder)
        }

        /** The bind step under the name the carousel and list sections override. */
        protected open fun onBindViewHolder(holder: VH) {
            bindViewHolder(holder)
        }

        /** The bind step under the names the cells override. */
        protected open fun bindViewHolder(holder: VH) {
            bind(holder)
        }

        protected open fun bind(holder: VH) {
        }

    }
