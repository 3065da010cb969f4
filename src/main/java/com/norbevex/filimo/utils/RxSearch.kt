/*
 * Exposes text input as Observable<String> streams. Each stream is backed by a BehaviorSubject, so
 * a late subscriber first receives the latest text.
 */
package com.norbevex.filimo.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.norbevex.filimo.widget.materialsearchview.MaterialSearchView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object RxSearch {

    /**
     * Emits on every change, empty text included. The watcher stays attached, and this stream
     * never completes.
     */
    fun fromEditText(editText: EditText): Observable<String> {

        // A new subject is made on each call, so each EditText gets its own stream.
        val subject: Subject<String> = BehaviorSubject.create()

        editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

               p0?.let {text ->
                   text.toString().let { str ->
                       subject.onNext(str)
                   }
               }
            }
        })

        return subject
    }

    fun fromSearchView(searchView: MaterialSearchView): Observable<String> {
        val subject: Subject<String> = BehaviorSubject.create()


        searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {

            // Submitting completes the stream, and the subject then ignores any later changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                subject.onComplete()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null or empty text is skipped, so clearing the field emits nothing.
                if (newText == null || newText.isEmpty()) {
                } else {
                    subject.onNext(newText)
                }
                return true
            }

        })

        return subject
    }

}
