package com.garriro.tbapp.event;

//websocket init success
public class WebSocketServiceInitEvent {
}
