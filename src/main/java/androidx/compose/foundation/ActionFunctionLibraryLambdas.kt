package androidx.compose.foundation

import renlaFen.presentation.DispatchingAction
import androidx.activity.DispatchRunnable
import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.FileStorage
import androidx.datastore.core.FileStorageConnection
import androidx.window.SafeWindowExtensionsProvider

// R8-merged library lambdas that stood in ActionFunction (moved unchanged; the served library jars hold them).
class ActionFunctionLibraryLambdas(val target: Any?, val arity: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val clickableNode = target as AbstractClickableNode
                val indication = clickableNode.currentValueOf(LocalIndication)
                // Only IndicationNodeFactory can back a node here, so any other Indication throws
                // IllegalArgumentException.
                if (indication !is IndicationNodeFactory) {
                    throwIllegalArgumentException(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + indication
                    )
                }
                val previousFactory = clickableNode.indicationNodeFactory
                val currentFactory = indication as IndicationNodeFactory
                clickableNode.indicationNodeFactory = currentFactory
                // A null previous factory means this is the first assignment, so there is no node
                // to replace.
                if (previousFactory != null && currentFactory != previousFactory) {
                    val indicationNode = clickableNode.indicationNode
                    // When creation is lazy and no node exists yet, nothing is rebuilt; the new
                    // factory is used when the node is first created.
                    if (indicationNode != null || !clickableNode.shouldLazilyCreateIndication()) {
                        if (indicationNode != null) {
                            clickableNode.undelegate(indicationNode)
                        }
                        clickableNode.indicationNode = null
                        clickableNode.initializeIndicationAndInteractionSourceIfNeeded()
                    }
                }
                Unit
            }
            // True once the scroll position has moved past the start.
            1 -> (target as ScrollState).valueState.intValue > 0
            2 -> {
                (target as TextContextMenuSession).close()
                Unit
            }
            3 -> {
                (target as TextFieldDecoratorNode).selectionState.performAction()
                true
            }
            4 -> {
                // Returns the largest maxIntrinsicWidth among the paragraphs, or 0 for an empty
                // list. For widths 10, 30 and 20 it gives 30. Because the comparison is strict, a
                // tie keeps the earlier paragraph.
                val infoList = (target as MultiParagraphIntrinsics).infoList
                var widest: ParagraphIntrinsicInfo? = null
                if (!infoList.isEmpty()) {
                    var candidate = infoList[0]
                    var maxValue = candidate.intrinsics.maxIntrinsicWidth
                    val lastIndex = infoList.lastIndex
                    for (index in 1..lastIndex) {
                        val next = infoList[index]
                        val nextValue = next.intrinsics.maxIntrinsicWidth
                        if (maxValue.compareTo(nextValue) < 0) {
                            candidate = next
                            maxValue = nextValue
                        }
                    }
                    widest = candidate
                }
                widest?.intrinsics?.maxIntrinsicWidth ?: 0.0f
            }
            5 -> {
                val createPublicKeyCredentialController = target as CreatePublicKeyCredentialController
                val executor = createPublicKeyCredentialController.executor
                // The work runs on the controller's executor, not on the calling thread.
                executor.execute(DispatchRunnable(createPublicKeyCredentialController, 6))
                Unit
            }
            6 -> {
                val storage = (target as DataStoreImpl<Any?>).storage
                // The canonical path is used as the key so that different spellings of the same
                // file match.
                val fileCanonicalFile = storage.produceFile().canonicalFile
                // The check and the add happen under one lock, so two DataStores cannot both pass
                // the check for the same file. A second one throws IllegalStateException.
                synchronized(FileStorage.activeFilesLock) {
                    val absolutePath = fileCanonicalFile.absolutePath
                    val activeFiles = FileStorage.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    activeFiles.add(absolutePath)
                }
                FileStorageConnection(
                    fileCanonicalFile,
                    storage.serializer,
                    storage.coordinatorProducer(fileCanonicalFile),
                    DispatchingAction(fileCanonicalFile, 4)
                )
            }
            // Returns the loaded Class; loadClass throws ClassNotFoundException when the class is
            // absent.
            7 -> (target as SafeWindowExtensionsProvider).loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            else -> null
        }
    }
}
