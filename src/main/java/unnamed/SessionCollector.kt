/*
 * Uploads each task in order and collects the source entry for every failed upload, updated with a
 * mapped error type. It then calls onEmpty if nothing is collected, or onNotEmpty with the list.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.FileUploadData
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

import java.util.ArrayList

class SessionCollector(private val results:ArrayList<Any?>,private val items:ArrayList<Any?>,private val onEmpty:()->Unit,private val onNotEmpty:(ArrayList<Any?>)->Unit,private val sources:List<Any?>){suspend fun collect(){results.forEachIndexed{index,r->val result=(r as FileUploadTask).upload()
// failed uploads are collected with their error type
if(!result.isSuccess){val error=result.exceptionOrNull();
// A failure that carries no exception gets a null error type.
val errorType:KycApiErrorType?=if(error!=null)KycErrorMapper.toApiErrorType(error) else null
// Results and sources are paired by index, so sources needs an entry for each result. Items is
// appended to, not cleared.
items.add((sources[index] as FileUploadData).update(errorType))}}
if(items.isEmpty()) onEmpty() else onNotEmpty(items)}}
