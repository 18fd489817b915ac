/*
 * Exposes the general bridge functions that the hybrid web layer can call. Each method reads its
 * arguments from the request JSON in _json, hands the work to the logic controller, Shared or the
 * inherited mail helper, and then replies with OnCallBack(0). The constructor enables the service
 * and registers the comma-separated list of callable names from GeneralServiceConstants.
 */
package com.lorlator.rl.Services.General;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorlator.rl.Utils.Json;
import com.lorlator.rl.Utils.Shared;

public class GeneralService extends GeneralBaseService  {

    public GeneralService (){
        _bEnable = true;

        SetValidFunctions(GeneralServiceConstants.GENERAL_INTERFACE_FUNCTIONS);
    }

    public void InitHybrid()
    {
        // Has the logic controller add the list of all services to the callback JSON before
        // replying.
        _jsonCb = _LogicControler.GetAllServices(_jsonCb);
        OnCallBack(0);
    }

    public void GetSmartLink(){
       // Always replies with an empty smartlink value.
       _json.AddToJson("smartlink", "");
        OnCallBack(0);
    }

    public void SetRotation(){
        OnCallBack(0);
    }

    public void Alert(){
        String msg = _json.GetVal("msg");
        Json jsCb = new Json();
        jsCb.AddToJson("txt", msg);
        jsCb.AddToJson("funcOk", "OK");
        _LogicControler.ShowAlert(jsCb);
        OnCallBack(0);
    }

    public void SetCallBack(){
        String strHybridCb = _json.GetVal("hybridcb");
        // Gives the logic controller the JavaScript callback name passed in as hybridcb.
        _LogicControler.SetHybridGlobalCB(strHybridCb);
        OnCallBack(0);
    }

    public void OpenMail(){
        String data = _json.GetVal("data");
        String mailto = _json.GetVal("mailto");
        // The body arrives URI-encoded and is decoded here, before the mail helper converts it
        // from HTML.
        data = Shared.getInstance().DecodeUri(data);
        OpenExternalMail(data, mailto);
        OnCallBack(0);
    }

    public void OpenExternalLink(){
        String data = _json.GetVal("data");
        Shared.getInstance().OpenExternalLink(data);
        OnCallBack(0);
    }

    public void OpenSettings(){
        try
        {
            String data = _json.GetVal("data");
            // The data value becomes the intent action, for example a Settings action string.
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity. This method sends no OnCallBack on
            // success or on failure, and a failure is only logged as a warning.
            Intent intent = new Intent(data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context ctx = _LogicControler.getApplicationContext();
            ctx.startActivity(intent);
        }catch (Exception e){
            Shared.getInstance().SEND_TO_LOG("Hybrid_GENERAL","OpenSettings ", e.toString(), Log.WARN);
        }

    }

    public void CloseApp(){
        // Exits through Shared without sending a reply.
        Shared.getInstance().Exit();
    }
}
