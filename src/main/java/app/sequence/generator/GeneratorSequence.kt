/*
 * Lazily yields getInitialValue, then getNextValue applied to each previous item, stopping at the
 * first null; every new iterator restarts from getInitialValue.
 */
package app.sequence.generator

internal class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        // -2 means not started, -1 means the last item was handed out, 0 means exhausted and 1
        // means an item is ready; hasNext and next compute only while it is negative.
        private var nextState: Int = -2

        private fun calcNext() {
            // getNextValue is reached only in state -1, which follows a non-null item, so the
            // assertion holds.
            val nextItem = if (nextState == -2) getInitialValue() else getNextValue(this.nextItem!!)
            this.nextItem = nextItem
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            return if (nextState == 0) throw NoSuchElementException() else {
                val result = nextItem as T
                nextState = -1
                result
            }
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
