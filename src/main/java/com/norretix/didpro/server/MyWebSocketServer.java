/*
 * Runs a WebSocket server that turns incoming JSON call messages into on-screen staff call
 * dialogs. onMessage parses each message into order entries on the receiving thread and posts one
 * main-thread Message per entry; the Handler then opens a dialog in both template fragments. Open,
 * close, start and errors are only logged. The exception is a bind failure with no connection,
 * which goes to the listener registered through setOnBindFailedListener, so that listener has to
 * be set before the server starts.
 */
package com.norretix.didpro.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.norretix.didpro.data.UpOrderEmployeeCall;
import com.norretix.didpro.data.UpOrderEmployeeCallData;
import com.norretix.didpro.template.template1.Template1Fragment;
import com.norretix.didpro.template.template4.Template4Fragment;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class MyWebSocketServer extends WebSocketServer
{
    private static final String TAG = "MyWebSocketServer";

    public MyWebSocketServer(InetSocketAddress address)
    {
        super(address);
        setReuseAddr(true); // 재시작 시 이전 소켓이 남아 있어도 같은 포트에 다시 바인드할 수 있게 한다.
    }

    /**
     * Bound to the main looper so the dialog calls run on the UI thread, not on the socket thread
     * that receives messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                // what 1 carries a table name and call text; any other what value is ignored.
                case 1:
                    Bundle bundle = msg.getData();
                    String tableName = bundle.getString("tableName");
                    String callMsg = bundle.getString("callMsg");

                    // Both template fragments get the same dialog request for each call.
                    Template1Fragment.getInstance().showEmpDialog(tableName, callMsg);
                    Template4Fragment.getInstance().showEmpDialog(tableName, callMsg);
                    break;
            }
        }
    };

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake)
    {
        DlogUtil.d("새로운 연결이 열렸습니다.");
        LogHelper.write(TAG, "소켓 open");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote)
    {
        DlogUtil.d("연결이 닫혔습니다. code: " + code + "이유: " + reason);
        LogHelper.write(TAG, "소켓 close code: " + code + "이유: " + reason);
    }

    @Override
    public void onMessage(WebSocket conn, String message)
    {
        DlogUtil.d("메시지 수신: " + message);

        // Empty frames are dropped without being logged or parsed.
        if (!message.isEmpty())
        {
            try
            {
                LogHelper.write(TAG, "소켓 메시지 수신 = " + message);
                // Malformed JSON, or an order list that comes back null and makes size() throw, is
                // caught below and only logged; the sender gets no reply.
                Gson gson = new Gson();
                UpOrderEmployeeCall info = gson.fromJson(message, UpOrderEmployeeCall.class);
                List<UpOrderEmployeeCallData> orderList = info.getOrder();

                int listSize = orderList.size();
                // Each entry becomes its own Message, so a payload with three orders queues three
                // dialog calls, handled in that order.
                for (int i=0; i<listSize; i++)
                {
                    UpOrderEmployeeCallData data = orderList.get(i);
                    String table = data.getTable();
                    String product = data.getProduct();

                    // The Bundle carries the table and product strings across to the main thread.
                    Bundle bundle = new Bundle();
                    bundle.putString("tableName", table);
                    bundle.putString("callMsg", product);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }
            catch (Exception e)
            {
                LogHelper.write(TAG, "소켓 메시지 수신 실패\n" + Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex)
    {
        LogHelper.write(TAG, "웹소켓 오류\n" + Log.getStackTraceString(ex));
        // conn 이 null 이고 BindException 이면 서버 포트 바인드 실패이므로 리스너에 알린다.
        if (conn == null)
        {
            if (ex instanceof BindException)
            {
                if (bindFailedListener != null)
                {
                    // The listener is invoked directly, not through the main-thread Handler, so
                    // any UI work it does must be posted by the listener itself.
                    bindFailedListener.onBindFailed(ex);
                }
            }
        }
    }

    @Override
    public void onStart()
    {
        LogHelper.write(TAG, "웹소켓 서버 시작");
        DlogUtil.d("Server started!");
    }

    /**
     * Single-callback hook for a failed port bind.
     */
    public interface OnBindFailedListener
    {
        void onBindFailed(Exception ex);
    }

    /**
     * Null until set; in that case a bind failure only shows up in the log.
     */
    private OnBindFailedListener bindFailedListener;

    public void setOnBindFailedListener(OnBindFailedListener listener)
    {
        this.bindFailedListener = listener;
    }
}
