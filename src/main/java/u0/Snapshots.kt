/*
 * Gives short alias names to three Compose snapshot types: the observable list, the snapshot and
 * the state object.
 */
@file:Suppress("ClassName")

package u0

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject

typealias o_2<T> = SnapshotStateList<T>
typealias f_2 = Snapshot
typealias t_2 = StateObject
