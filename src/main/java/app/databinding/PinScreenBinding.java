/*
 * Binds a PIN screen to a PinViewModel. The view model's pinStage drives both pinExtraView and
 * pinView, pinTitle fills label, and two listener objects forward PIN entry and label clicks to
 * the view model. setViewModel and the field-change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock and updates only the affected views.
 * Stage changes made inside pinView flow back to pinStage through stageChangedListener, which is
 * installed on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.pin.PinExtraView;
import com.ixretro.android.widget.pin.PinView;

import app.common.PinStageListener;
import app.login.staff.PinViewModel;

public class PinScreenBinding extends PinBinding2 {

  /**
   * Created lazily on the first pass with a view model and reused; only value is repointed.
   */
  public PinListenerImpl pinListener;
  public LabelClickHandlerImpl labelClickHandler;
  // bits: 0x1 pinStage, 0x2 pinTitle, 0x4 viewModel, 0x8 initial binding
  public long dirtyFlags;
	public static final SparseIntArray viewsWithIds;
	public PinScreenBinding(DataBindingComponent component, View view) {
    // 5 is the number of view slots cast in the constructor below.
    this(component, view, mapBindings(component, view, 5, null, viewsWithIds));
  }

	private PinScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 2, (ConstraintLayout) bindings[0], (PinExtraView) bindings[3],(View) bindings[4],(TextView) bindings[1],(PinView) bindings[2]);
    
    // invalidateAll immediately narrows this to 0x8, which every mask in executeBindings contains,
    // so the first pass binds everything.
    dirtyFlags = -1;
    	rootLayout.setTag(null);
    	pinExtraView.setTag(null);
    	label.setTag(null);
    	pinView.setTag(null);
    	view.setTag(R.id.dataBinding, this);
      invalidateAll();
  }
  

	@Override
	public void setViewModel(PinViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
      // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes stage, title and
      // listeners.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
		super.requestRebind();
	}
  

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the same lock keeps bits set by another thread during binding for the next
      // pass.
      this.dirtyFlags = 0;
    }
    String pinTitleValue;
    PinView.PinStage pinStageValue;
    PinListenerImpl pinListenerImpl1;
    LabelClickHandlerImpl labelClickHandlerImpl1;
    PinViewModel viewModel = this.viewModel;
    	if ((dirtyFlags & 0xfL) != 0) {
        	
    				if((dirtyFlags & 0xdL) != 0){
    					ObservableField<PinView.PinStage> pinStage = viewModel != null? viewModel.pinStage:null;
    					// Slot 0 links pinStage changes to onFieldChange local id 0; a null view
    					// model gives a null stage.
    					updateRegistration(0, pinStage);
    
    
    					pinStageValue = ((pinStage != null) ? pinStage.get():null);
    				}else{
        			pinStageValue = null;
    				}
    				if((dirtyFlags & 0xeL) != 0){
    					ObservableField<String> pinTitle = viewModel != null? viewModel.pinTitle:null;
    					// Slot 1 links pinTitle changes to local id 1.
    					updateRegistration(1, pinTitle);
    
    
    					pinTitleValue = ((pinTitle != null) ? pinTitle.get():null);
    				}else{
        			pinTitleValue = null;
    				}
    				if((dirtyFlags & 0xcL) != 0){
    					if(viewModel != null){
          				labelClickHandlerImpl1 = labelClickHandler;
          				// The stored handler is reused, so the same instance stays on pinExtraView
          				// when the view model changes.
          				if((labelClickHandler != null) ? false : true){
            					labelClickHandlerImpl1 = new LabelClickHandlerImpl();
            					labelClickHandler = labelClickHandlerImpl1;
          				}
          				labelClickHandlerImpl1.value = viewModel;
    				      pinListenerImpl1 = pinListener;
    				      if((pinListener != null) ? false : true){
    				        pinListenerImpl1 = new PinListenerImpl();
    				        pinListener = pinListenerImpl1;
    				      }
    				      pinListenerImpl1.value = viewModel;
    					}else{
          				// Without a view model, both views receive null listeners.
          				pinListenerImpl1 = null;
          				labelClickHandlerImpl1 = null;
    					}
    				}else{
    		      	pinListenerImpl1 = null;
    		      	labelClickHandlerImpl1 = null;
        		}
    	}else{
    		pinListenerImpl1 = null;
    		labelClickHandlerImpl1 = null;
    		pinTitleValue = null;
    		pinStageValue = null;
		}
    	// Gated blocks skip unaffected views; for example flags 0x2 from a title change pass only
    	// 0xe, so only label is rewritten.
    	if ((dirtyFlags & 0xcL) != 0) {
        	
        this.pinExtraView.setLabelOnClick(labelClickHandlerImpl1);
        
        this.pinView.setPinListener(pinListenerImpl1);
    	}
    	if ((dirtyFlags & 0xdL) != 0) {
        	
        this.pinExtraView.setStage(pinStageValue);
        // Sets pinView only when its stage differs. For example, pinView reports stage X through
        // stageChangedListener, pinStage becomes X, and bit 0x1 triggers a pass. pinView is then
        // left alone while pinExtraView still receives X.
        if (this.pinView.getStage() != pinStageValue) {
          this.pinView.setStage(pinStageValue);
        }
    	}
    	if ((dirtyFlags & 0xeL) != 0) {
        	
        TextViewBindingAdapter.setText(this.label, pinTitleValue);
    	}
    	if ((dirtyFlags & 0x8L) != 0) {
    		
        // Runs only on the initial pass, wrapping the inverse listener in a PinStageListener.
        if (stageChangedListener != null) {
          this.pinView.setStageChangedListener(new PinStageListener(stageChangedListener));
        }
    	}
  }
  // --Listener Class--
  
  	public static class LabelClickHandlerImpl implements Runnable{
  
  		/**
  		 * Set by executeBindings; run forwards to onFooterLabelClick.
  		 */
  		public PinViewModel value;
  		
  		@Override
  		public void run() {
  			value.onFooterLabelClick();
  		}
    }
  public static class PinListenerImpl implements PinView.PinListener{
  
  		public PinViewModel value;
 			

  		@Override
		public void onPinEntered (String pin) {
  			// Hands the entered PIN to onDone on the bound view model.
  			value.onDone(pin);
		}
    }
	

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a pass is still pending.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning only 0x8 discards other bits, but every mask includes 0x8, so the next pass
      // reapplies all of them.
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }
  

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration slots: 0 is pinStage and 1 is pinTitle.
    switch(localFieldId){
    	case 0 :
    	  return onChangePinStage((ObservableField<PinView.PinStage>) object, fieldId);
    	case 1 :
    	  return onChangePinTitle((ObservableField<String>) object, fieldId);
       	default:
       	  return false;
    }
  }
	private boolean onChangePinStage (ObservableField<PinView.PinStage> pinStage, int fieldId) {
  	// field id 0 stands for all properties
  	if( fieldId ==  0) {
  		synchronized(this) {
  			this.dirtyFlags |= 0x1L;
  		}
  		return true;
  	}
		return false;
	}
	private boolean onChangePinTitle (ObservableField<String> pinTitle, int fieldId) {
  	// Only field id 0, a whole-object change, marks bit 0x2.
  	if( fieldId ==  0) {
  		synchronized(this) {
  			this.dirtyFlags |= 0x2L;
  		}
  		return true;
  	}
		return false;
	}

  public InverseBindingListener stageChangedListener = new InverseBindingListener() {
    
    @Override public void onChange(){
      
              // Copies pinView's current stage into the view model's pinStage; it is not stored
              // when there is no view model or field.
              PinView.PinStage stage = pinView.getStage();
              PinViewModel viewModel = PinScreenBinding.this.viewModel;
              if (viewModel != null) {
                ObservableField<PinView.PinStage> pinStage = viewModel.pinStage;
                if (pinStage != null) {
                  pinStage.set(stage);
                }
              }
            
    }
  };
  
  static{
    
    viewsWithIds = new SparseIntArray();
    // The toolbar fills slot 4, which has an id but no bound expressions.
    viewsWithIds.put(R.id.tool_bar, 4);
  
  }

}
