/*
 * Collects a company id, an employee id and a password, sends them to a login service on the IO
 * dispatcher, and handles the result on the main thread. Transport failures become local codes:
 * "98" for a non-success or empty-body reply, and "99" for a thrown exception. Both fall into the
 * catch-all branch, which shows the code and its message. For code "0", the first store's name is
 * looked up. The ASP download folder is then cleared, and only if a name is found are the ids and
 * the store saved to preferences before the dialog closes. Every dismiss path notifies the
 * optional listener first.
 */
package com.norretix.didpro.dialog

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.norretix.didpro.MainActivity
import com.norretix.didpro.R
import com.norretix.didpro.databinding.DialogLoginBinding
import com.norretix.didpro.network.NetworkUtil
import com.norretix.didpro.network.model.asp.LoginAspResponse
import com.norretix.didpro.network.service.NetworkAspService
import com.norretix.didpro.utils.CommonUtil
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.LogHelper
import com.norretix.didpro.utils.Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginDialog(private val activity: MainActivity, private val dismissListener: DismissListener? = null) : BaseDialog(activity) {
    companion object {
        private const val TAG = "LoginDialog"
    }
    /**
     * This is assigned in onCreate, and any access before that throws.
     */
    lateinit var binding: DialogLoginBinding

    // 코루틴 예외 처리
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogHelper.write(TAG, "로그인 팝업창 오류\n${Log.getStackTraceString(exception)}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setFullScreen()
        setView()
        setEvent()
    }

    private fun setView() {
        // Both fields are prefilled from the values saved by an earlier successful login. The
        // password is not among the saved keys, so it is always retyped.
        binding.companyIdEdit.setText(Utils.getPrefString(activity, "company_id", ""))
        binding.employeeIdEdit.setText(Utils.getPrefString(activity, "employee_id", ""))
    }

    private fun setEvent() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.doneButton.setOnClickListener {
            val companyId = binding.companyIdEdit.text.toString().trim()
            val employeeId = binding.employeeIdEdit.text.toString().trim()
            val password = binding.passwordEdit.text.toString().trim()

            // Values are trimmed first, so a whitespace-only field counts as empty and no request
            // is sent.
            if (companyId.isEmpty() || employeeId.isEmpty() || password.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.input_value_check_plz), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            login(companyId, employeeId, password)
        }
    }

    private fun login(companyId: String, employeeId: String, password: String) {
        // The coroutine runs in the activity's scope, so it outlives the dialog and is cancelled
        // only with the activity.
        activity.lifecycleScope.launch {
            // IO 스레드에서 실제 작업 수행
            val loginResponse = withContext(Dispatchers.IO + exceptionHandler) {
                try {
                    // A service instance is requested on every login attempt.
                    val apiService = NetworkUtil.getInstance().getApiService("https://api.pos-service.example", NetworkAspService::class.java)
                    val response = apiService.login(companyId, employeeId, password)
                    // An empty body is no answer either, and falls to the unknown error.
                    if (response.isSuccessful && response.body() != null) {
                        response.body()
                    } else {
                        LoginAspResponse("98", data = null, message = activity.getString(R.string.unknown_error))
                    }
                } catch (e: Exception) {
                    LogHelper.write(TAG, "로그인 실패\n${Log.getStackTraceString(e)}")
                    LoginAspResponse("99", data = null, message = activity.getString(R.string.network_error))
                }
            } as LoginAspResponse

            DlogUtil.d(TAG, "loginResponse = $loginResponse")
            when (loginResponse.code) {
                "0" -> {  // 사용가능
                    // Only the first store is used. A missing data object or an empty list gives
                    // "", which normally leads to the login_error toast.
                    val storeCode = loginResponse.data?.storeDataList?.firstOrNull()?.storeCode ?: ""
                    val storeName: String = getStoreName(storeCode, loginResponse)
                    // 통신 관련 파일들 우선 삭제 (before dismiss(), which starts loading the content)
                    val filesDir = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path}/ASP/"
                    // This runs before the store-name check, so the folder is emptied even when
                    // the store lookup fails.
                    CommonUtil.clearDirectory(filesDir)
                    if (storeName.isNotEmpty()) {
                        Utils.setPrefString(activity, "company_id", companyId)
                        Utils.setPrefString(activity, "employee_id", employeeId)
                        Utils.setPrefString(activity, "store_code", storeCode)
                        Utils.setPrefString(activity, "store_name", storeName)
                        Toast.makeText(activity, activity.getString(R.string.saved), Toast.LENGTH_SHORT).show()
                        dismiss()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.login_error), Toast.LENGTH_SHORT).show()
                    }
                }
                "1" -> Toast.makeText(activity, activity.getString(R.string.login_error), Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(activity, "[${loginResponse.code} ${loginResponse.message}]", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This does a linear scan and returns the name of the first store whose code matches. It
     * returns "" when the list is null or empty, or when no store matches.
     */
    private fun getStoreName(storeCode: String, loginResponse: LoginAspResponse): String {
        val storeDataList = loginResponse.data?.storeDataList ?: emptyList()
        for (data in storeDataList) {
            if (data.storeCode == storeCode) return data.storeName
        }

        return ""
    }

    // 인터페이스를 통해 onDismiss() 메서드 호출
    override fun dismiss() {
        // The listener fires before the dialog closes, on every path: the close button, a
        // successful login, or any other dismiss call.
        dismissListener?.onDismiss()
        super.dismiss()
    }
}
